/*
 * Merchant entity whose stock is filled once from ImperialTraderTrades. It reports false for the
 * leveled-merchant check and for immediate despawn at any distance, and does nothing after a
 * trade.
 */
package com.example.imperialitamod.entity;

import com.example.imperialitamod.trade.ImperialTraderTrades;

import net.minecraft.class_1299;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_3989;

public class ImperialTraderEntity extends class_3989 {
    public ImperialTraderEntity(class_1299<? extends class_3989> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_7237() {
        class_1916 offers = method_8264();
        // Offers are generated only while the list is empty, so repeated calls never append
        // duplicates.
        if (!offers.isEmpty()) {
            return;
        }

        for (class_1914 offer : ImperialTraderTrades.createOffers(this, method_59922())) {
            offers.add(offer);
        }
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    protected void method_18008(class_1914 offer) {
        // Nichego ne delaem posle sdelki.
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        return false;
    }
}
