/*
 * Disposing removes any pending posts of block from the context's handler queue, so those posts
 * never run.
 */
package ca;

import ba.s1_2;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbacksHandle implements DisposableHandle {
   public final HandlerContext context;
   public final s1_2 block;

   public RemoveCallbacksHandle(HandlerContext context, s1_2 block) {
      this.context = context;
      this.block = block;
   }

   @Override
   public final void dispose() {
      this.context.handler.removeCallbacks(this.block);
   }
}
