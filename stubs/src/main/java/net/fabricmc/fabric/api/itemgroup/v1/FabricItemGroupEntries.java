// Stand-in for Fabric API's FabricItemGroupEntries: a tab's stack list that entries can be appended to or inserted after an anchor.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    @Override
    public void method_45420(class_1799 stack, class_1761.class_7705 visibility) {
        stacks.add(stack);
    }

    /** Inserts after the last stack of {@code afterLast}; appends when the anchor is absent. */
    public void addAfter(class_1935 afterLast, class_1935... newItems) {
        class_1792 anchor = afterLast.method_8389();
        int index = stacks.size();
        for (int i = stacks.size() - 1; i >= 0; i--) {
            if (stacks.get(i).method_31574(anchor)) {
                index = i + 1;
                break;
            }
        }
        for (class_1935 item : newItems) {
            stacks.add(index++, new class_1799(item));
        }
    }
}
