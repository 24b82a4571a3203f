// Stand-in for Minecraft's Item (class_1792): its settings, tooltip hook and translation key.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    // A plain item adds no tooltip lines.
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    // "item.<namespace>.<path>" of the id the item is registered under.
    public String method_7876() {
        return "item." + class_7923.field_41178.method_10221(this).toString().replace(':', '.');
    }

    public static class class_1793 {
    }

    public interface class_9635 {
    }
}
