/*
 * Suspend block that writes its enabled value into field z of the owner's
 * PlayerNotificationManager and then calls b() on it. create builds a copy with the same owner and
 * value for a new completion, and invoke runs that copy at once, returning UnitValue.
 */
package app.media;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import continuations.ContinuationHandle;
import base.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.ResultChecks;

public final class SetFlagZJob extends SuspendBlock implements TwoArgFunction
{
   public final MediaSessionConnector owner;
   public final boolean enabled;

   public SetFlagZJob(MediaSessionConnector owner, boolean enabled, ContinuationHandle completion) {
      super(2, completion);
      this.owner = owner;
      this.enabled = enabled;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new SetFlagZJob(this.owner, this.enabled, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetFlagZJob)this.create(scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      MediaSessionConnector connector = this.owner;
      // getClass() throws NullPointerException at once if owner is null.
      connector.getClass();
      PlayerNotificationManager manager = connector.notificationManager;

      // Nothing happens when no manager is set or z already equals enabled, so b() runs only on a
      // real change.
      if (manager != null && manager.z != this.enabled) {
         manager.z = this.enabled;
         manager.b();
      }

      return UnitValue.INSTANCE;
   }
}
