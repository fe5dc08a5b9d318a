/*
 * Suspend block that, when run, wraps mode, notification and ongoing into a
 * NotificationPostedEvent and launches an EmitEventBlock for it on the owner's EventBus scope,
 * then returns UnitValue. create copies the captured arguments into a fresh instance for a new
 * completion. invoke builds one through create and runs it at once.
 */
package app.media;

import android.app.Notification;

import continuations.ContinuationHandle;
import base.UnitValue;
import coroutines.SuspendBlock;
import eventbus.EventBus;
import eventtasks.EmitEventBlock;
import functions.TwoArgFunction;
import playerevents.NotificationPostedEvent;
import results.ResultChecks;
import scope.ScopeLaunch;

public final class PostNotificationJob extends SuspendBlock implements TwoArgFunction
{
   public final MediaSessionConnector owner;
   public final int mode;
   public final Notification notification;
   public final boolean ongoing;

   public PostNotificationJob(MediaSessionConnector owner, int mode, Notification notification, boolean ongoing, ContinuationHandle completion) {
      // The 2 matches the two arguments that invoke takes.
      super(2, completion);
      this.owner = owner;
      this.mode = mode;
      this.notification = notification;
      this.ongoing = ongoing;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new PostNotificationJob(this.owner, this.mode, this.notification, this.ongoing, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PostNotificationJob)this.create(scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      EventBus eventBus = this.owner.eventBus;
      NotificationPostedEvent event = new NotificationPostedEvent(this.mode, this.notification, this.ongoing);

      // getClass() makes a null eventBus throw NullPointerException before any block is created.
      eventBus.getClass();
      EmitEventBlock block = new EmitEventBlock(eventBus, event, null);

      ScopeLaunch.launch(eventBus.scope, null, block, 3);

      return UnitValue.INSTANCE;
   }
}
