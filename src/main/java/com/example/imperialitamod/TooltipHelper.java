/*
 * Wraps one key-state query, class_437.method_25441(), which decides whether item tooltips show
 * detail, and supplies the two hint lines shown otherwise.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class TooltipHelper {
   private TooltipHelper() {
   }

   public static boolean isCtrlDown() {
      return class_437.method_25441();
   }

   /**
    * Every caller of shouldShowDetails follows isCtrlDown exactly, so changing this body changes
    * the detail condition for all of them at once.
    */
   public static boolean shouldShowDetails() {
      return isCtrlDown();
   }

   public static void addHoldCtrlText(List<class_2561> tooltip) {
      // Appends a spacer and then the translated hint to the end of the list, both styled with
      // class_124.field_1063.
      tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
      tooltip.add(class_2561.method_43471("tooltip.imperialitamod.hold_ctrl").method_27692(class_124.field_1063));
   }
}
