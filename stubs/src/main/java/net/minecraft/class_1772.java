// Stand-in for Minecraft's EnchantedBookItem (1.21, intermediary names): builds a book storing one enchantment.
package net.minecraft;

public final class class_1772 {
    private class_1772() {
    }

    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_1890.method_57531(book, builder -> builder.method_57547(entry.field_9093, entry.field_9094));
        return book;
    }
}
