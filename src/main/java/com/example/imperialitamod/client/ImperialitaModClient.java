/*
 * Client-side setup for the mod: on client start it binds the trader entity to
 * ImperialTraderRenderer, gives a set of the mod's particle types a factory each, hooks a handler
 * onto the end of every client world tick, and registers two extra sword models for loading. The
 * tick handler walks every entity in the client world. For living ones carrying the BLOOD_PACT
 * effect within 64 blocks of client.field_1724, it randomly spawns blood-pact particles, sometimes
 * with a cursed particle at the same point. Both particle types it spawns get their factories
 * earlier in the same setup call.
 */
package com.example.imperialitamod.client;

import com.example.imperialitamod.ModEffects;
import com.example.imperialitamod.ModParticles;
import com.example.imperialitamod.entity.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class ImperialitaModClient implements ClientModInitializer {
    /**
     * Model identifiers in the imperialitamod namespace; both are handed to the model loading
     * plugin at the end of onInitializeClient so they are loaded as extra models.
     */
    public static final class_2960 IMPERIAL_SWORD_GUI_MODEL = class_2960.method_60655("imperialitamod", "item/imperial_sword_gui");
    public static final class_2960 CURSED_SWORD_GUI_MODEL = class_2960.method_60655("imperialitamod", "item/cursed_sword_gui");

    @Override
    public void onInitializeClient() {
        // Регистрируем рендер сущностей
        EntityRendererRegistry.register(ModEntities.IMPERIAL_TRADER, ImperialTraderRenderer::new);
        // Each call pairs a particle type with a factory constructor that receives that type's
        // sprite provider; BLOOD_PACT_PARTICLE and CURSED_PARTICLE, which the tick handler spawns,
        // are among them.
        ParticleFactoryRegistry.getInstance().register(ModParticles.IMPERIAL_SWEEP, CustomAttackParticle.ImperialSweepFactory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.IMPERIAL_CRIT, CustomAttackParticle.ImperialCritFactory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CURSED_SWEEP, CustomAttackParticle.CursedSweepFactory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CURSED_CRIT, CustomAttackParticle.CursedCritFactory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GOLDEN_OMINOUS_SPAWNING, GoldenOminousSpawningParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.IMPERIAL_PENTAGRAM, PentagramParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CURSED_OMINOUS_SPAWNING, CursedOminousSpawningParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CURSED_PENTAGRAM, CursedPentagramParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CURSED_PARTICLE, CursedParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.RED_FLAME, RedFlameParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.BLOOD_DROP, BloodDropParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.BLOOD_PACT_PARTICLE, BloodPactParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.DARK_CONFETTI_PARTICLE, DarkConfettiParticle.Factory::new);
        // Runs spawnBloodPactParticles after every client world tick with that world, so it costs
        // one pass over all of the world's entities per tick.
        ClientTickEvents.END_WORLD_TICK.register(this::spawnBloodPactParticles);

        // Регистрируем GUI-модели для мечей
        ModelLoadingPlugin.register(pluginContext -> {
            pluginContext.addModels(IMPERIAL_SWORD_GUI_MODEL);
            pluginContext.addModels(CURSED_SWORD_GUI_MODEL);
        });
    }

    /**
     * Each qualifying entity gets an independent one-in-six draw per tick, so an entity keeps
     * emitting for as long as the effect lasts.
     */
    private void spawnBloodPactParticles(class_638 world) {
        class_310 client = class_310.method_1551();
        // The distance check below reads field_1724, so without it there is nothing to measure
        // from and the whole pass is skipped.
        if (client.field_1724 == null) {
            return;
        }
        for (class_1297 entity : world.method_18112()) {
            // Only living entities pass; those failing method_5805 or flagged by method_31481 get
            // no particles.
            if (!(entity instanceof class_1309 living) || !living.method_5805() || living.method_31481()) {
                continue;
            }
            class_1293 bloodPact = living.method_6112(ModEffects.BLOOD_PACT);
            // method_6112 gives null when the effect is absent; an instance whose method_5584 is
            // zero or less is treated as absent too.
            if (bloodPact == null || bloodPact.method_5584() <= 0) {
                continue;
            }
            double distanceSquared = client.field_1724.method_5858(living);
            // Compared squared to avoid a square root: 64 * 64 = 4096, so an entity 70 blocks away
            // (4900) is skipped.
            if (distanceSquared > 64.0 * 64.0) {
                continue;
            }
            // method_43048(6) yields 0 to 5, so only about one tick in six spawns anything for a
            // given entity.
            if (world.field_9229.method_43048(6) != 0) {
                continue;
            }
            // X and Z spread over 90% of method_17681 centred on the entity: with 0.6 the offset
            // stays within ±0.27.
            double spawnX = living.method_23317() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 0.9;
            // Y starts 0.3 above the base and spans method_17682 minus 0.35, at least 0.25: with
            // 1.8 it lands 0.3 to 1.75 above the base.
            double spawnY = living.method_23318() + 0.3 + world.field_9229.method_43058() * Math.max(0.25, living.method_17682() - 0.35);
            double spawnZ = living.method_23321() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 0.9;
            // Slow drift: at most ±0.0075 sideways per axis, 0.015 to 0.025 upward.
            world.method_8406(ModParticles.BLOOD_PACT_PARTICLE, spawnX, spawnY, spawnZ,
                    (world.field_9229.method_43058() - 0.5) * 0.015,
                    0.015 + world.field_9229.method_43058() * 0.01,
                    (world.field_9229.method_43058() - 0.5) * 0.015);
            // Half of the spawns add a cursed particle at the same point, with wider drift: ±0.02
            // sideways, 0.015 to 0.04 upward.
            if (world.field_9229.method_43048(2) == 0) {
                world.method_8406(ModParticles.CURSED_PARTICLE, spawnX, spawnY, spawnZ,
                        (world.field_9229.method_43058() - 0.5) * 0.04,
                        0.015 + world.field_9229.method_43058() * 0.025,
                        (world.field_9229.method_43058() - 0.5) * 0.04);
            }
        }
    }

    private void spawnBleedingParticles(class_638 world) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }
        for (class_1297 entity : world.method_18112()) {
            if (!(entity instanceof class_1309 living)) {
                continue;
            }
            // Проверяем эффект BLOOD_CURSE
            class_1293 bleeding = living.method_6112(ModEffects.BLOOD_CURSE);
            if (bleeding == null || bleeding.method_5584() <= 0 || !living.method_5805() || living.method_31481()) {
                continue;
            }
            double distanceSquared = client.field_1724.method_5858(living);
            if (distanceSquared > 64.0 * 64.0) {
                continue;
            }
            if (world.field_9229.method_43048(4) != 0) {
                continue;
            }
            double spawnX = living.method_23317() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 1.2;
            double spawnY = living.method_23318() + 0.2 + world.field_9229.method_43058() * Math.max(0.25, living.method_17682() - 0.25);
            double spawnZ = living.method_23321() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 1.2;
            world.method_8406(ModParticles.BLOOD_DROP, spawnX, spawnY, spawnZ, living.method_5628(), 0.0, 0.0);
        }
    }
}
