// Stand-in for Minecraft's ItemStack (class_1799): method_7909 is its item.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
}
