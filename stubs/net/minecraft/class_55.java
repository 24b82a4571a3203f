// Stand-in for Minecraft's LootPool (class_55): one entry, rolled when its chance condition passes.
package net.minecraft;

public record class_55(class_219 condition, class_77 entry) {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_219 condition;
        private class_77 entry;

        /**
         * Each call replaces the condition or entry; Minecraft's builder adds to lists.
         */
        public class_56 method_356(class_219 condition) {
            this.condition = condition;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            this.entry = entry;
            return this;
        }

        public class_55 method_355() {
            return new class_55(condition, entry);
        }
    }
}
