// Stand-in for Minecraft's ScreenHandler (1.21, intermediary names): slots over inventories and int properties; sendContentUpdates keeps what it sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private record Slot(class_1263 inventory, int index) {
    }

    private final List<Slot> slots = new ArrayList<>();
    private final List<class_3915> properties = new ArrayList<>();
    /** What the last sendContentUpdates sent to the client: a copy of every slot's stack, and every property's value. */
    public List<class_1799> sentStacks = List.of();
    public List<Integer> sentProperties = List.of();

    protected void addSlots(class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            slots.add(new Slot(inventory, i));
        }
    }

    protected class_3915 addProperty(class_3915 property) {
        properties.add(property);
        return property;
    }

    /** A player puts a stack into a slot. */
    public void setStackInSlot(int slot, class_1799 stack) {
        slots.get(slot).inventory().method_5447(slots.get(slot).index(), stack);
    }

    public void method_7623() {
        sentStacks = slots.stream().map(slot -> slot.inventory().method_5438(slot.index()).method_7972()).toList();
        sentProperties = properties.stream().map(class_3915::get).toList();
    }
}
