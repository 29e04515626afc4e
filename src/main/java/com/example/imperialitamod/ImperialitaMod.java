/*
 * Registers the mod's items in static fields and adds them to creative tabs when the mod
 * initializes. The static initializers run when the class loads, before onInitialize can be called
 * on an instance, so each item enters the item registry in field order. The swords get attribute
 * sets built by the two private helpers. onInitialize then calls the other mod registration
 * classes and edits three tabs, chaining the swords after a vanilla item in a fixed order.
 */
package com.example.imperialitamod;

import com.example.imperialitamod.entity.ImperialTraderSpawner;
import com.example.imperialitamod.entity.ModEntities;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9300;
import net.minecraft.class_9334;

public class ImperialitaMod implements ModInitializer {
public static final String MOD_ID = "imperialitamod";
    // Declaramos los nuevos items
public static final class_1792 IMPERIALITA = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "imperialita"),
            new ImperialCoinItem(new class_1792.class_1793(), 1)
    );

    /**
     * Uses the same coin class as IMPERIALITA with value 10. ImperialCoinItem picks its lore by
     * whether the value is exactly 1.
     */
    public static final class_1792 IMPERIAL = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "imperial"),
            new ImperialCoinItem(new class_1792.class_1793(), 10)
    );

    public static final class_1792 MALDICION_DE_SANGRE = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "maldicion_de_sangre"),
            new MaldicionDeSangreItem(new class_1792.class_1793().method_7889(1))
    );

        /**
         * Each blood-cursed sword wraps a base material and adds a damage bonus that rises from
         * 1.0 for the wooden and golden ids to 2.0 for the netherite one.
         */
        public static final class_1792 CURSED_WOODEN_SWORD = registerBloodCursedSword(
            "cursed_wooden_sword",
            class_1834.field_8922,
            1.0f
        );

        public static final class_1792 CURSED_GOLDEN_SWORD = registerBloodCursedSword(
            "cursed_golden_sword",
            class_1834.field_8929,
            1.0f
        );

        public static final class_1792 CURSED_STONE_SWORD = registerBloodCursedSword(
            "cursed_stone_sword",
            class_1834.field_8927,
            1.25f
        );

        public static final class_1792 CURSED_IRON_SWORD = registerBloodCursedSword(
            "cursed_iron_sword",
            class_1834.field_8923,
            1.5f
        );

        public static final class_1792 CURSED_DIAMOND_SWORD = registerBloodCursedSword(
            "cursed_diamond_sword",
            class_1834.field_8930,
            1.75f
        );

        public static final class_1792 CURSED_NETHERITE_SWORD = registerBloodCursedSword(
            "cursed_netherite_sword",
            class_1834.field_22033,
            2.0f
        );

    /**
     * Durability comes from the shared material and the attributes from
     * createImperialSwordAttributes. It also sets an unbreakable component and the same boolean
     * component that the ImperialSwordItem constructor sets again.
     */
    public static final class_1792 IMPERIAL_SWORD = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "imperial_sword"),
            new ImperialSwordItem(
                    ImperialitaToolMaterial.INSTANCE,
                    new class_1792.class_1793()
                            .method_7895(ImperialitaToolMaterial.INSTANCE.method_8025())
                            .method_57348(createImperialSwordAttributes())
                            .method_57349(class_9334.field_49630, new class_9300(true))
                            .method_57349(class_9334.field_49641, true)
            )
    );

        /**
         * Built with the same material, durability, attributes and components as IMPERIAL_SWORD.
         * Only the item class differs.
         */
        public static final class_1792 CURSED_SWORD = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "cursed_sword"),
            new CursedSwordItem(
                ImperialitaToolMaterial.INSTANCE,
                new class_1792.class_1793()
                    .method_7895(ImperialitaToolMaterial.INSTANCE.method_8025())
                    .method_57348(createImperialSwordAttributes())
                    .method_57349(class_9334.field_49630, new class_9300(true))
                    .method_57349(class_9334.field_49641, true)
            )
        );

    public static final class_1792 TOTEM_IMPERIAL = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "totem_imperial"),
            new ImperialTotemItem(new class_1792.class_1793())
    );

    public static final class_1792 AMULETO_DEL_MONARCA = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "amuleto_del_monarca"),
            new AmuletoDelMonarcaItem(new class_1792.class_1793())
    );

    /**
     * A spawn egg for the trader entity, given two fixed RGB values as its primary and secondary
     * colors.
     */
    public static final class_1792 IMPERIAL_TRADER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("imperialitamod", "imperial_trader_spawn_egg"),
            new class_1826(ModEntities.IMPERIAL_TRADER, 0x6B1234, 0xD6A84F, new class_1792.class_1793())
    );

    /**
     * Each call wraps the base in a new BloodCursedToolMaterial and registers the sword under the
     * given id. damageBonus goes both to the item and into its attack damage modifier.
     */
    private static class_1792 registerBloodCursedSword(String id, class_1832 baseMaterial, float damageBonus) {
        class_1832 cursedMaterial = new BloodCursedToolMaterial(baseMaterial);
        return class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("imperialitamod", id),
                new BloodCursedSwordItem(
                        cursedMaterial,
                        damageBonus,
                        new class_1792.class_1793()
                                .method_57348(createBloodCursedSwordAttributes(baseMaterial, damageBonus))
                                .method_57349(class_9334.field_49641, true)
                )
        );
    }

    /**
     * The attack damage added in the main hand is the base material's damage plus 3 plus the
     * bonus. Example: a base of 2.0 with a bonus of 1.5 gives 6.5. Attack speed gets -2.4 for
     * every tier.
     */
    private static class_9285 createBloodCursedSwordAttributes(class_1832 baseMaterial, float damageBonus) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(class_1792.field_8006,
                                baseMaterial.method_8028() + 3.0f + damageBonus,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(class_1792.field_8001, -2.4f,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    /**
     * Damage is the shared material's 3.0 plus 5.0, so 8.0 is added, and attack speed gets the
     * same -2.4 as the cursed swords. A third modifier, under its own mod id, adds 0.5 to entity
     * interaction range. Each caller gets a freshly built set.
     */
    private static class_9285 createImperialSwordAttributes() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(class_1792.field_8006,
                                ImperialitaToolMaterial.INSTANCE.method_8028() + 5.0f,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(class_1792.field_8001, -2.4f,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_47759,
                        new class_1322(class_2960.method_60655("imperialitamod", "imperial_sword_entity_range"),
                                0.5,
                                class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    @Override
    public void onInitialize() {
        // By this point the static fields have already registered the items. These calls register
        // the remaining mod content in the order written.
        ModEvents.register();

        ModEffects.registerModEffects();
        ModEntities.register();
        ModSounds.registerModSounds();
        ModParticles.registerModParticles();
        ModLootTableModifiers.modifyLootTables();
        ModAmuletEffects.register();
        ImperialTraderSpawner.register();

        // Three tabs are edited: the spawn egg alone in one, the two coins and MALDICION_DE_SANGRE
        // in another, and the equipment in a third.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(IMPERIAL_TRADER_SPAWN_EGG);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(IMPERIALITA);
            entries.method_45421(IMPERIAL);
            entries.method_45421(MALDICION_DE_SANGRE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Each addAfter anchors on the sword added just before it, so the tab order follows
            // these lines, starting after a vanilla item. The totem and the amulet are placed
            // after two other vanilla items.
            entries.addAfter(class_1802.field_22022, CURSED_WOODEN_SWORD);
            entries.addAfter(CURSED_WOODEN_SWORD, CURSED_GOLDEN_SWORD);
            entries.addAfter(CURSED_GOLDEN_SWORD, CURSED_STONE_SWORD);
            entries.addAfter(CURSED_STONE_SWORD, CURSED_IRON_SWORD);
            entries.addAfter(CURSED_IRON_SWORD, CURSED_DIAMOND_SWORD);
            entries.addAfter(CURSED_DIAMOND_SWORD, CURSED_NETHERITE_SWORD);
            entries.addAfter(CURSED_NETHERITE_SWORD, IMPERIAL_SWORD);
            entries.addAfter(IMPERIAL_SWORD, CURSED_SWORD);
            entries.addAfter(class_1802.field_8288, TOTEM_IMPERIAL);
            entries.addAfter(class_1802.field_47831, AMULETO_DEL_MONARCA);
        });

    }
}
