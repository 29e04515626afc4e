/*
 * Supplies the tool stats shared by the imperial and cursed swords through one static instance:
 * durability 2031, mining speed 9.0, attack damage 3.0 and enchantability 22. It also provides a
 * block tag and repair with the IMPERIALITA coin.
 */
package com.example.imperialitamod;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class ImperialitaToolMaterial implements class_1832 {
    public static final ImperialitaToolMaterial INSTANCE = new ImperialitaToolMaterial();

    @Override
    public int method_8025() {
        return 2031;
    }

    @Override
    public float method_8027() {
        return 9.0f;
    }

    @Override
    public float method_8028() {
        // createImperialSwordAttributes adds 5.0 to this value.
        return 3.0f;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        // Etiqueta para minar bloques en los que NO se obtiene drop
        return class_3481.field_49926;
    }

    @Override
    public int method_8026() {
        return 22;
    }

    @Override
    public class_1856 method_8023() {
        // Usa la Imperialita para reparar
        return class_1856.method_8091(ImperialitaMod.IMPERIALITA);
    }
}
