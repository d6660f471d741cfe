// Stand-in for Minecraft's ShaderProgram: only its name.
package net.minecraft;

public record class_5944(String name) {
}
