// Stand-in for Minecraft's Text (1.21, intermediary names): chat/tooltip text built from literal or translated content.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return new class_5250("", null, new Object[0]);
    }

    /** The text's own content resolved (translations applied), without siblings. */
    String contentString();

    class_2583 method_10866();

    List<class_2561> method_10855();

    class_5250 method_27661();

    default String getString() {
        StringBuilder builder = new StringBuilder(contentString());
        for (class_2561 sibling : method_10855()) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }
}
