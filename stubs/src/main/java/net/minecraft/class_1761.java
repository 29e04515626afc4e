// Stand-in for Minecraft's ItemGroup (1.21, intermediary names): a creative tab whose entries are built from vanilla items, then Fabric's event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_5321<class_1761> key;
    private final Supplier<List<class_1792>> vanillaEntries;
    private List<class_1799> displayStacks = List.of();

    public class_1761(class_5321<class_1761> key, Supplier<List<class_1792>> vanillaEntries) {
        this.key = key;
        this.vanillaEntries = vanillaEntries;
    }

    public void updateEntries() {
        List<class_1799> stacks = new ArrayList<>();
        vanillaEntries.get().forEach(item -> stacks.add(new class_1799(item)));
        FabricItemGroupEntries entries = new FabricItemGroupEntries(stacks);
        // Only this group's own event fires; the game builds entries from a display context, and
        // Fabric also fires MODIFY_ENTRIES_ALL.
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        displayStacks = List.copyOf(stacks);
    }

    public List<class_1799> method_47313() {
        return displayStacks;
    }

    public interface class_7704 {
        void method_45420(class_1799 stack, class_7705 visibility);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item), class_7705.field_40191);
        }
    }

    public enum class_7705 {
        field_40191,
        field_40192,
        field_40193
    }
}
