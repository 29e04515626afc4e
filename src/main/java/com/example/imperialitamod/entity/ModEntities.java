/*
 * Registers the imperial trader entity type when the class loads. register() then attaches its
 * default attribute set: the mob base with three values overridden (20, 0.5 and 48). register()
 * must run before any trader is created so the entity has attributes to read.
 */
package com.example.imperialitamod.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public final class ModEntities {
    /**
     * Hitbox 0.6 wide and 1.95 tall, eye height 1.62, tracking range 10.
     */
    public static final class_1299<ImperialTraderEntity> IMPERIAL_TRADER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("imperialitamod", "imperial_trader"),
            class_1299.class_1300.method_5903(ImperialTraderEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.95f)
                    .method_55687(1.62f)
                    .method_27299(10)
                    .method_5905("imperial_trader")
    );

    private ModEntities() {
    }

    public static void register() {
        FabricDefaultAttributeRegistry.register(
                IMPERIAL_TRADER,
                class_1308.method_26828()
                        .method_26868(class_5134.field_23716, 20.0)
                        .method_26868(class_5134.field_23719, 0.5)
                        .method_26868(class_5134.field_23717, 48.0)
        );
    }
}
