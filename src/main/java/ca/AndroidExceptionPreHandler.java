/*
 * On API levels 26 and 27 only, H passes a throwable and the current thread to the handler
 * returned by Thread's static getUncaughtExceptionPreHandler, reached through reflection. On every
 * other level H does nothing. The Method is looked up on the first qualifying call and kept in
 * _preHandler for later calls.
 */
package ca;

import android.os.Build;

import ba.t_2;
import ba.u_2;

import g9.h_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionPreHandler extends g9.a_2 implements u_2 {
   /**
    * Starts as this, a sentinel meaning not yet looked up, so a cached null (method absent or not
    * public static) is never retried.
    */
   private volatile Object _preHandler = this;

   public AndroidExceptionPreHandler() {
      super(t_2.a);
   }

   @Override
   public final void H(h_2 context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
      int sdk = Build.VERSION.SDK_INT;
      if (26 <= sdk && sdk < 28) {
         Object preHandler = this._preHandler;
         Thread.UncaughtExceptionHandler handler = null;
         Method method;
         if (preHandler != this) {
            method = (Method)preHandler;
         } else {
            // Look up the hidden pre-handler accessor once and cache the result (or null).
            try {
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                  method = null;
               }
            } catch (Throwable e) {
               method = null;
            }
            this._preHandler = method;
         }

         Object hand = null;
         if (method != null) {
            hand = method.invoke(null);
         }

         // instanceof is false for null, so a missing method or a null result skips the
         // forwarding.
         if (hand instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)hand;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), throwable);
         }

      }
   }
}
