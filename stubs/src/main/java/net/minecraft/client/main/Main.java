// Stand-in for Minecraft (stubs/): starts the game on the title screen, then reads commands:
// "frame" prints the screen's draw calls, "click X Y" clicks and prints the screen then open.
package net.minecraft.client.main;

import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.TitleScreen;

public final class Main {
    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        minecraft.setScreen(new TitleScreen(List.of(args).contains("--demo")));
        System.out.println("Window title: " + minecraft.title);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] command = in.nextLine().trim().split("\\s+");
            if (command[0].equals("frame")) {
                GuiGraphicsExtractor extractor = new GuiGraphicsExtractor();
                minecraft.screen.extractRenderState(extractor, 0, 0, 0.0F);
                extractor.lines.forEach(System.out::println);
            } else if (command[0].equals("click")) {
                minecraft.screen.mouseClicked(Double.parseDouble(command[1]), Double.parseDouble(command[2]));
                System.out.println("Screen: " + minecraft.screen.getClass().getSimpleName());
            }
        }
    }
}
