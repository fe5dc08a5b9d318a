/*
 * Suspend block that, when run, launches an EmitEventBlock carrying a new SessionSyncEvent on the
 * owner's EventBus scope and returns UnitValue. create copies owner and id into a fresh instance
 * for a new completion, and invoke runs that instance at once.
 */
package app.media;

import continuations.ContinuationHandle;
import base.UnitValue;
import coroutines.SuspendBlock;
import eventbus.EventBus;
import eventtasks.EmitEventBlock;
import functions.TwoArgFunction;
import playerevents.SessionSyncEvent;
import results.ResultChecks;
import scope.ScopeLaunch;

public final class SyncSessionJob extends SuspendBlock implements TwoArgFunction
{
   public final MediaSessionConnector owner;
   public final int id;

   public SyncSessionJob(MediaSessionConnector owner, int id, ContinuationHandle completion) {
      super(2, completion);
      this.owner = owner;
      this.id = id;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new SyncSessionJob(this.owner, this.id, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SyncSessionJob)this.create(scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      EventBus eventBus = this.owner.eventBus;
      // A fresh event is built on each run from a no-argument constructor, so it takes nothing
      // from this job.
      SessionSyncEvent event = new SessionSyncEvent();

      // getClass() makes a null eventBus throw NullPointerException before the block is built.
      eventBus.getClass();
      EmitEventBlock block = new EmitEventBlock(eventBus, event, null);
      ScopeLaunch.launch(eventBus.scope, null, block, 3);

      return UnitValue.INSTANCE;
   }
}
