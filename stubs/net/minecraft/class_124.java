// Stand-in for Minecraft's Formatting (class_124): the text colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065("gold"), field_1075("aqua"), field_1060("green"), field_1076("light_purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
