package com.example.imperialitamod;

import net.minecraft.class_1799;

/**
 * A swing as PlayerAttackParticlesMixin captured it at the head of attack. It lives outside the
 * mixin package because Mixin refuses to load classes from that package at run time.
 */
public class AttackState {
    public final class_1799 stack;
    public final boolean fullyCharged;
    public final boolean critical;
    public final boolean sweep;

    public AttackState(class_1799 stack, boolean fullyCharged, boolean critical, boolean sweep) {
        this.stack = stack;
        this.fullyCharged = fullyCharged;
        this.critical = critical;
        this.sweep = sweep;
    }
}
