package ca;

import ba.i0_2;
import ba.s1_2;

public final class c_2 implements i0_2 {
   public final d_2 a;
   public final s1_2 b;

   public c_2(d_2 a, s1_2 b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final void a() {
      this.a.c.removeCallbacks(this.b);
   }
}
