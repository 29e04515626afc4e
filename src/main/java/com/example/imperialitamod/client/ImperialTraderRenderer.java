package com.example.imperialitamod.client;

import net.minecraft.class_2960;
import net.minecraft.class_3989;
import net.minecraft.class_3992;
import net.minecraft.class_5617;

// Кастомный рендер торговца: используем стандартный рендер, меняя только текстуру
public class ImperialTraderRenderer extends class_3992 {
    // Путь к текстуре торговца
    private static final class_2960 TEXTURE =
            class_2960.method_60655("imperialitamod", "textures/entity/imperial_trader.png");

    public ImperialTraderRenderer(class_5617.class_5618 context) {
        super(context);
    }

    // Подмена текстуры на нашу — больше ничего не трогаем
    public class_2960 method_18045(class_3989 entity) {
        return TEXTURE;
    }
}
