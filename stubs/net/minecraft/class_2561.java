// Stand-in for Minecraft's Text: a styled string followed by the texts appended to it.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2561(String text, class_2583 style, String appended) {
	public static class_2561 method_43470(String text) { return new class_2561(text, new class_2583(null), ""); }

	public class_2561 method_27694(UnaryOperator<class_2583> change) { return new class_2561(text, change.apply(style), appended); }

	public class_2561 method_27661() { return this; }

	public class_2561 method_10852(class_2561 sibling) { return new class_2561(text, style, appended + sibling); }
}
