/*
 * Builds a trader's offer list. Three fixed offers always come first. Then three of eight normal
 * trades, two of five rare trades and one of three treasure trades are picked with the caller's
 * random source, for nine offers in total. Each offer takes a count of one item as payment and
 * gives one stack, built through sell or sellStack. The trader entity is used only to reach its
 * world, where the enchanted book's enchantment is resolved.
 */
package com.example.imperialitamod.trade;

import com.example.imperialitamod.ImperialitaMod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1893;
import net.minecraft.class_1914;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

public final class ImperialTraderTrades {
    private ImperialTraderTrades() {}

    /**
     * The returned list keeps the order of the calls below: fixed, normal, rare, treasure.
     */
    public static List<class_1914> createOffers(class_1297 trader, class_5819 random) {
        List<class_1914> offers = new ArrayList<>();

        offers.add(sell(class_1802.field_8620, 1, ImperialitaMod.IMPERIALITA, 1, 16));
        offers.add(sell(class_1802.field_8477, 1, ImperialitaMod.IMPERIAL, 1, 8));
        // Example: pay 1 IMPERIAL and receive 10 IMPERIALITA, up to 8 times.
        offers.add(sell(ImperialitaMod.IMPERIAL, 1, ImperialitaMod.IMPERIALITA, 10, 8));

        List<class_1914> normalTrades = new ArrayList<>();
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 1, class_1802.field_8287, 4, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 1, class_1802.field_8634, 8, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 1, class_1802.field_47315, 1, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 5, class_1802.field_50139, 1, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIAL, 1, class_1802.field_50140, 1, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 1, class_1802.field_8071, 8, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 4, class_1802.field_8463, 1, 8));
        normalTrades.add(sell(ImperialitaMod.IMPERIALITA, 1, class_1802.field_8613, 1, 8));

        addRandomTrades(offers, normalTrades, 3, random);

        List<class_1914> rareTrades = new ArrayList<>();
        rareTrades.add(sell(ImperialitaMod.IMPERIAL, 2, class_1802.field_49817, 1, 4));
        rareTrades.add(sell(ImperialitaMod.IMPERIAL, 2, class_1802.field_49818, 1, 4));
        // The book is created, and draws from random, whether or not this rare trade is picked.
        rareTrades.add(sellStack(ImperialitaMod.IMPERIAL, 4, createRandomEnchantedBook(trader.method_37908(), random), 4));
        rareTrades.add(sell(ImperialitaMod.IMPERIAL, 4, class_1802.field_8466, 1, 4));
        rareTrades.add(sell(ImperialitaMod.IMPERIAL, 2, class_1802.field_39057, 1, 4));

        addRandomTrades(offers, rareTrades, 2, random);

        List<class_1914> treasureTrades = new ArrayList<>();
        treasureTrades.add(sell(ImperialitaMod.IMPERIAL, 8, ImperialitaMod.TOTEM_IMPERIAL, 1, 1));
        treasureTrades.add(sell(ImperialitaMod.IMPERIAL, 16, ImperialitaMod.AMULETO_DEL_MONARCA, 1, 1));
        treasureTrades.add(sell(ImperialitaMod.IMPERIAL, 16, class_1802.field_8367, 1, 1));

        addRandomTrades(offers, treasureTrades, 1, random);

        return offers;
    }

    /**
     * Shuffles source in place with a java.util.Random seeded from one draw of the game's random
     * source, then copies the first amount entries. A pool smaller than amount yields all of its
     * entries. Each pool is a fresh local list, so the shuffle changes nothing else.
     */
    private static void addRandomTrades(List<class_1914> target, List<class_1914> source, int amount, class_5819 random) {
        Collections.shuffle(source, new Random(random.method_43055()));

        for (int i = 0; i < amount && i < source.size(); i++) {
            target.add(source.get(i));
        }
    }

    /**
     * Convenience form that wraps sellItem and sellCount in a new stack.
     */
    private static class_1914 sell(class_1935 buyItem, int buyCount, class_1935 sellItem, int sellCount, int maxUses) {
        return sellStack(buyItem, buyCount, new class_1799(sellItem, sellCount), maxUses);
    }

    /**
     * Every offer built here passes 0 and 0.0F as the two trailing constructor values, so only
     * maxUses differs between offers.
     */
    private static class_1914 sellStack(class_1935 buyItem, int buyCount, class_1799 sellStack, int maxUses) {
        return new class_1914(
                new class_9306(buyItem, buyCount),
                sellStack,
                maxUses,
                0,
                0.0F
        );
    }

    /**
     * Picks one of eight enchantment and level pairs uniformly, with an index from 0 to 7. It then
     * resolves the key in the world's enchantment registry and builds the book from that entry at
     * the fixed level.
     */
    private static class_1799 createRandomEnchantedBook(class_1937 world, class_5819 random) {
        List<BookOption> options = List.of(
                new BookOption(class_1893.field_9118, 5),
                new BookOption(class_1893.field_9131, 5),
                new BookOption(class_1893.field_9101, 1),
                new BookOption(class_1893.field_9119, 3),
                new BookOption(class_1893.field_9111, 4),
                new BookOption(class_1893.field_9099, 1),
                new BookOption(class_1893.field_9110, 3),
                new BookOption(class_1893.field_9130, 3)
        );

        BookOption selected = options.get(random.method_43048(options.size()));

        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);
        class_6880<class_1887> enchantmentEntry = enchantmentRegistry.method_40290(selected.enchantmentKey());

        return class_1772.method_7808(
                new class_1889(enchantmentEntry, selected.level())
        );
    }

    /**
     * Pairs an enchantment registry key with the level the book is given.
     */
    private record BookOption(class_5321<class_1887> enchantmentKey, int level) {}
}
