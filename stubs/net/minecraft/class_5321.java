// Stand-in for Minecraft's RegistryKey (class_5321): method_29177 is the id it names.
package net.minecraft;

public record class_5321<T>(class_2960 method_29177) {
}
