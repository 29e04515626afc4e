/*
 * Draws a flat, textured, full-bright square that lies horizontally at a fixed spawn point and
 * turns slowly about the vertical axis. method_3070 runs the timeline. For the first 30 ticks the
 * square grows to a half-size of 2.0 while fading in. It then holds that size, and from counter 40
 * it fades linearly to zero at 140, when it is removed. method_3074 reads the scale and alpha set
 * there and, from counter 31, also draws four rising copies; Factory builds every particle from
 * one sprite provider and ignores spawn velocity.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

public class PentagramParticle extends class_703 {
   private final class_4002 spriteProvider;
   private final class_1058 sprite;
   // Текущий размер пентаграммы, управляется анимацией появления и исчезания
   private float renderScale;
   private float red;
   private float green;
   private float blue;
   /**
    * Copied into field_3847 by the constructor; the counter in method_3070 is checked against it
    * to remove the particle.
    */
   private static final int TOTAL_LIFETIME_TICKS = 140;
   private static final int GROUND_GROW_TIME_TICKS = 30;
   private static final int COPIES_START_TICK = 31;
   private static final int COPIES_RISE_TIME_TICKS = 40;
   /**
    * Growth ends at 30, so from counter 31 to 40 the fade term is negative and clamped to 0,
    * keeping full alpha; 40 plus FADE_TIME_TICKS equals the lifetime, so alpha hits 0 exactly at
    * removal.
    */
   private static final int FADE_START_TICK = 40;
   private static final int FADE_TIME_TICKS = 100;
   // Конечный размер пентаграммы на земле
   private static final float GROUND_FINAL_SIZE = 2.0f;
   /**
    * Radians per tick passed to Math.cos and Math.sin: a full turn takes about 180 ticks, so a
    * square turns roughly 0.78 of a turn in its 140-tick life.
    */
   private static final float ROTATION_SPEED = 0.035f;
   private static final float GOLD_RED = 1.0f;
   private static final float GOLD_GREEN = 1.0f;
   private static final float GOLD_BLUE = 1.0f;

   protected PentagramParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
      super(world, x, y, z);
      this.spriteProvider = spriteProvider;
      // Берём случайный спрайт из атласа частиц
      this.sprite = spriteProvider.method_18139(this.field_3840);
      // Нулевые скорости: пентаграмма не движется вообще — позиция фиксирована на спавне
      this.field_3852 = 0.0;
      this.field_3869 = 0.0;
      this.field_3850 = 0.0;
      this.field_3847 = TOTAL_LIFETIME_TICKS;
      this.field_3844 = 0.0f;
      this.field_3862 = false;
      // Alpha and scale start at 0, so nothing shows until the first update sets them.
      this.field_3841 = 0.0f;
      this.renderScale = 0.0f;
      this.red = GOLD_RED;
      this.green = GOLD_GREEN;
      this.blue = GOLD_BLUE;
   }

   public void method_3070() {
      // The previous position is refreshed before anything else because method_3074 interpolates
      // between it and the current one; with zero velocity both stay equal.
      this.field_3858 = this.field_3874;
      this.field_3838 = this.field_3854;
      this.field_3856 = this.field_3871;
      // The comparison sees the counter before the increment, so the call that finds it already at
      // 140 removes the particle and returns without touching scale or alpha.
      if (this.field_3866++ >= this.field_3847) {
         this.method_3085();
         return;
      }
      if (this.field_3866 <= GROUND_GROW_TIME_TICKS) {
         // At counter 15: grow = 0.5, giving renderScale 1.0 and alpha 0.5.
         float grow = this.field_3866 / (float) GROUND_GROW_TIME_TICKS;
         // Увеличение идёт от 0 до GROUND_FINAL_SIZE (= 2.0)
         this.renderScale = grow * GROUND_FINAL_SIZE;
         this.field_3841 = grow;
         this.red = GOLD_RED;
         this.green = GOLD_GREEN;
         this.blue = GOLD_BLUE;
      } else {
         // At counter 90: fade = (90 - 40) / 100 = 0.5, so alpha is 0.5.
         float fade = Math.max(0.0f, (this.field_3866 - FADE_START_TICK) / (float) FADE_TIME_TICKS);
         this.renderScale = GROUND_FINAL_SIZE;
         this.field_3841 = Math.max(0.0f, 1.0f - fade);
         this.red = GOLD_RED;
         this.green = GOLD_GREEN;
         this.blue = GOLD_BLUE;
      }
   }

   public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
      Vector3f cameraPos = camera.method_19326().method_46409();
      // Интерполированная позиция относительно камеры
      float x = (float)(this.field_3858 + (this.field_3874 - this.field_3858) * tickDelta) - cameraPos.x();
      float y = (float)(this.field_3838 + (this.field_3854 - this.field_3838) * tickDelta) - cameraPos.y();
      float z = (float)(this.field_3856 + (this.field_3871 - this.field_3856) * tickDelta) - cameraPos.z();
      float rotation = (this.field_3866 + tickDelta) * ROTATION_SPEED;
      this.drawPentagram(vertexConsumer, x, y + 0.02f, z, this.renderScale, rotation, this.field_3841);
      // После фазы роста поднимаются четыре затухающие копии
      if (this.field_3866 >= COPIES_START_TICK) {
         // At counter 51 with tickDelta 0: (51 - 31) / 40 = 0.5; the clamp stops the rise at
         // counter 71.
         float liftProgress = (this.field_3866 - COPIES_START_TICK + tickDelta) / COPIES_RISE_TIME_TICKS;
         liftProgress = Math.min(1.0f, Math.max(0.0f, liftProgress));
         for (int i = 1; i <= 4; i++) {
            float copyProgress = i / 4.0f;
            float maxLift = 0.55f + copyProgress * 1.75f;
            float lift = liftProgress * maxLift;
            // The first factor reaches 0 at liftProgress 0.6 (counter 55), after which every copy
            // falls under the 0.01 cut and is skipped, so copies show only while rising and reach
            // at most 60% of maxLift. At the start copy 1 gets 0.6 * 0.55 = 0.33 and copy 4 gets
            // 0.6 * 0.4 = 0.24, both then scaled by the base alpha.
            float copyAlpha = (0.6f - liftProgress) * (0.6f - copyProgress * 0.2f);
            // Копии чуть меньше базовой пентаграммы или равны ей
            float copyScale = this.renderScale * (0.9f + copyProgress * 0.1f);
            float copyRotation = rotation + copyProgress * 0.45f;
            if (copyAlpha > 0.01f) {
               this.drawPentagram(vertexConsumer, x, y + 0.04f + lift, z, copyScale, copyRotation, this.field_3841 * copyAlpha);
            }
         }
      }
   }

   /**
    * One quad in the horizontal plane: corners at ±halfSize give a side of 2 * halfSize (4.0 at
    * the final renderScale of 2.0), turned by a 2D rotation about the centre before being offset
    * to x, z.
    */
   private void drawPentagram(class_4588 vertexConsumer, float x, float y, float z, float halfSize, float rotation, float alpha) {
      float cos = (float)Math.cos(rotation);
      float sin = (float)Math.sin(rotation);
      float x1 = -halfSize;
      float z1 = -halfSize;
      float x2 = -halfSize;
      float z2 = halfSize;
      float x3 = halfSize;
      float z3 = halfSize;
      float x4 = halfSize;
      float z4 = -halfSize;
      float rx1 = x1 * cos - z1 * sin;
      float rz1 = x1 * sin + z1 * cos;
      float rx2 = x2 * cos - z2 * sin;
      float rz2 = x2 * sin + z2 * cos;
      float rx3 = x3 * cos - z3 * sin;
      float rz3 = x3 * sin + z3 * cos;
      float rx4 = x4 * cos - z4 * sin;
      float rz4 = x4 * sin + z4 * cos;
      float minU = this.sprite.method_4594();
      float maxU = this.sprite.method_4577();
      float minV = this.sprite.method_4593();
      float maxV = this.sprite.method_4575();
      // Packed light with block and sky levels both at 15, so the quad is drawn full-bright
      // whatever the surrounding light.
      int light = 0xF000F0;
      vertexConsumer.method_22912(x + rx1, y, z + rz1).method_22913(minU, maxV).method_22915(this.red, this.green, this.blue, alpha).method_60803(light);
      vertexConsumer.method_22912(x + rx2, y, z + rz2).method_22913(minU, minV).method_22915(this.red, this.green, this.blue, alpha).method_60803(light);
      vertexConsumer.method_22912(x + rx3, y, z + rz3).method_22913(maxU, minV).method_22915(this.red, this.green, this.blue, alpha).method_60803(light);
      vertexConsumer.method_22912(x + rx4, y, z + rz4).method_22913(maxU, maxV).method_22915(this.red, this.green, this.blue, alpha).method_60803(light);
   }

   public class_3999 method_18122() {
      return class_3999.field_17829;
   }

   public static class Factory implements class_707<class_2400> {
      private final class_4002 spriteProvider;

      public Factory(class_4002 spriteProvider) {
         this.spriteProvider = spriteProvider;
      }

      /**
       * The type and velocity arguments are ignored; every particle gets the provider captured at
       * registration.
       */
      public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
         return new PentagramParticle(world, x, y, z, this.spriteProvider);
      }
   }
}
