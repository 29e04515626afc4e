/*
 * A small sprite particle that keeps its spawn velocity plus an upward push, shrinks over a life
 * of 18 to 25 ticks, loses up to 20% of two colour channels and is drawn full-bright.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class RedFlameParticle extends class_4003 {
   private final class_4002 sprites;
   private final float initialScale;

   protected RedFlameParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 sprites) {
      super(world, x, y, z);
      this.sprites = sprites;
      this.field_3852 = velocityX;
      // Adds 0.02 to the given vertical velocity, and method_3070 adds 0.002 more each tick, so
      // the particle climbs even when spawned with zero velocity.
      this.field_3869 = velocityY + 0.02;
      this.field_3850 = velocityZ;
      // Scale runs from 0.18 to just under 0.30 and is stored so the shrink in method_3070 is
      // relative to it.
      this.initialScale = 0.18F + this.field_3840.method_43057() * 0.12F;
      this.field_17867 = this.initialScale;
      this.field_3847 = 18 + this.field_3840.method_43048(8);
      this.field_3861 = 1.0F;
      this.field_3842 = 1.0F;
      this.field_3859 = 1.0F;
      this.field_3841 = 1.0F;
      this.method_18142(sprites);
   }

   public void method_3070() {
      super.method_3070();
      this.method_18142(this.sprites);
      // With field_3847 of 20 and a counter of 10, progress is 0.5, scale becomes 0.675 of the
      // start and field_3861 and field_3842 become 0.9; the min caps progress at 1.
      float progress = Math.min(1.0F, (float) this.field_3866 / this.field_3847);
      this.field_3869 += 0.002;
      this.field_17867 = this.initialScale * (1.0F - progress * 0.65F);
      this.field_3861 = 1.0F - progress * 0.2F;
      this.field_3842 = 1.0F - progress * 0.2F;
      this.field_3859 = 1.0F;
      this.field_3841 = 1.0F;
   }

   /**
    * Full-bright packed light, ignoring the world light at the particle.
    */
   public int method_3068(float tint) {
      return 0xF000F0;
   }

   public class_3999 method_18122() {
      return class_3999.field_17829;
   }

   public static class Factory implements class_707<class_2400> {
      private final class_4002 sprites;

      public Factory(class_4002 sprites) {
         this.sprites = sprites;
      }

      public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
         return new RedFlameParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.sprites);
      }
   }
}
