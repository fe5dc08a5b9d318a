/*
 * Suspend block that writes its enabled value into field y of the owner's
 * PlayerNotificationManager and calls b(). create makes a copy with the same owner and value for a
 * new completion, and invoke runs that copy at once, returning UnitValue.
 */
package app.media;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import continuations.ContinuationHandle;
import base.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.ResultChecks;

public final class SetFlagYJob extends SuspendBlock implements TwoArgFunction
{
   public final MediaSessionConnector owner;
   public final boolean enabled;

   public SetFlagYJob(MediaSessionConnector owner, boolean enabled, ContinuationHandle completion) {
      super(2, completion);
      this.owner = owner;
      this.enabled = enabled;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new SetFlagYJob(this.owner, this.enabled, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetFlagYJob)this.create(scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      MediaSessionConnector connector = this.owner;
      // getClass() throws NullPointerException at once if owner is null.
      connector.getClass();
      PlayerNotificationManager manager = connector.notificationManager;

      // Only a set manager whose y differs from enabled is touched.
      if (manager != null && manager.y != this.enabled) {
         manager.y = this.enabled;
         // Turning y on also forces C to false, and turning it off leaves C alone; SetFlagCJob
         // does the reverse for C and y.
         if (this.enabled) {
            manager.C = false;
         }

         manager.b();
      }

      return UnitValue.INSTANCE;
   }
}
