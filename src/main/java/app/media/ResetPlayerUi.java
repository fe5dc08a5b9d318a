/*
 * Suspend block that, when run, calls c(null) on the owner's PlayerNotificationManager if one is
 * set and otherwise does nothing. create copies the owner into a new instance for a fresh
 * completion, and invoke runs that copy at once.
 */
package app.media;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import continuations.ContinuationHandle;
import base.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.ResultChecks;

public final class ResetPlayerUi extends SuspendBlock implements TwoArgFunction
{
   public final MediaSessionConnector owner;

   public ResetPlayerUi(MediaSessionConnector owner, ContinuationHandle completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new ResetPlayerUi(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ResetPlayerUi)this.create(scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      PlayerNotificationManager manager = this.owner.notificationManager;
      // A null manager is skipped, so running this before a manager exists throws nothing here.
      if (manager != null) manager.c(null);

      return UnitValue.INSTANCE;
   }
}
