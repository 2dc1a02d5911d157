/*
 * Starts one stub game for the whole class and checks what the mod's mixins, textures and widgets
 * do to it, mostly by comparing text frames that the stub renderer records. GAME and its current
 * screen are shared by all tests, so each screen test first opens a new title screen through
 * openTitleScreen. Each draw builds a fresh GuiGraphicsExtractor and joins the lines it recorded.
 * drawUntil redraws the status widget, which waits on a server ping, until a given text appears.
 * LOG grows across all tests, so its checks look for a message, or count one, and never assume the
 * log is empty.
 */
package fr.lanrario.nosingleplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.lanrario.nosingleplayer.gui.DiscordButton;
import fr.lanrario.nosingleplayer.gui.IconButton;
import fr.lanrario.nosingleplayer.gui.ServerStatusWidget;
import fr.lanrario.nosingleplayer.mixin.ButtonAccessor;
import fr.lanrario.nosingleplayer.mixin.ScreenAccessor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

/** The mod in the stand-in game, its mixins applied by the stand-in loader's agent. */
class NoSingleplayerTest {
    /**
     * Collects everything written to System.err for the whole run and is never cleared, so a
     * message printed at start-up or by any earlier test stays visible to later checks.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static final Minecraft GAME;
    /**
     * Labels are centred with the stub font's 6 px glyphs: "menu.singleplayer" is 17 × 6 = 102 px,
     * so x = 327 + (200 − 102) / 2 = 376 and y = 168 + (20 − 8) / 2 = 174, while #FFA0A0A0 is the
     * inactive label colour. The escaped quote before the closing delimiter ends the block without
     * a newline, matching draw's output.
     */
    private static final String TITLE_FRAME = """
            blit minecraft:textures/gui/title/background/panorama 0 0 854 480 #FFFFFFFF
            blit minecraft:widget/button_disabled 327 168 200 20 #FFFFFFFF
            text 376 174 #FFA0A0A0 "menu.singleplayer"
            blit minecraft:widget/button 327 192 200 20 #FFFFFFFF
            text 373 198 #FFFFFFFF "Rejoindre LanraRio\"""";

    static {
        // Redirected before the game is built, because the Minecraft constructor runs the client
        // entrypoints, and the first test looks for their start-up message.
        System.setErr(new PrintStream(LOG, true, StandardCharsets.UTF_8));
        GAME = new Minecraft();
    }

    static String log() {
        return LOG.toString(StandardCharsets.UTF_8);
    }

    /**
     * Mouse at 0,0 and partial tick 0; lines are joined with no trailing newline, so frames
     * compare directly to text blocks.
     */
    static String draw(Renderable renderable) {
        GuiGraphicsExtractor extractor = new GuiGraphicsExtractor();
        renderable.extractRenderState(extractor, 0, 0, 0.0F);
        return String.join("\n", extractor.lines);
    }

    /**
     * Polls about every 50 ms until the frame contains text or millis run out, and returns the
     * last frame either way so the caller's assertion can report what was drawn.
     */
    static String drawUntil(Renderable widget, String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String frame = draw(widget);
        while (!frame.contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            frame = draw(widget);
        }
        return frame;
    }

    private static String openTitleScreen(boolean demo) {
        // setScreen lays the screen out at 854x480 and rebuilds the window title, so each call
        // gives a fresh layout and a fresh title build.
        GAME.setScreen(new TitleScreen(demo));
        return draw(GAME.screen);
    }

    @Test
    void entrypointRunsWhenTheGameStarts() {
        assertTrue(log().contains("[LanraRio] Solo désactivé, direction le multi."));
    }

    @Test
    void windowTitleIsLoggedOnceWhenBuiltAgain() {
        openTitleScreen(false);
        openTitleScreen(false);
        // The stub's own title is "Minecraft " plus the version name, so this value can only come
        // from the mod's replacement title.
        assertEquals("LanraRio [stand-in 1.0]", GAME.title);
        // Counts occurrences in the whole shared log: a single marker splits it into two pieces, 2
        // − 1 = 1, even after every title screen the other tests opened.
        assertEquals(1, log().split("Titre de fenêtre").length - 1);
    }

    @Test
    void titleScreenGreysSoloHidesTheRestAndPutsJoinAtMultiplayer() {
        // Multiplayer was at 327 192.
        assertEquals(TITLE_FRAME, openTitleScreen(false));
    }

    @Test
    void withoutMultiplayerJoinGoesToTheFallbackAndWarns() {
        // Passing true must give the same frame plus the warning, so Join's fallback place is the
        // same 327 192 spot.
        assertEquals(TITLE_FRAME, openTitleScreen(true));
        assertTrue(log().contains("[LanraRio] Bouton Multi introuvable, Join placé par défaut."));
    }

    @Test
    void joinConnectsToTheServerAndCancelReturns() {
        openTitleScreen(false);
        Screen title = GAME.screen;
        // The point 330,200 lies inside the Join button, which spans 327 to 527 by 192 to 212.
        GAME.screen.mouseClicked(330, 200);
        assertTrue(draw(GAME.screen).contains("play.server.example:25565"));
        // Cancel on the connect screen sits at 854 / 2 − 100 = 327, 480 / 4 + 132 = 252, so
        // 330,260 hits it, and the parent title screen comes back as the same object.
        GAME.screen.mouseClicked(330, 260);
        assertSame(title, GAME.screen);
    }

    @Test
    void realmsOverlayDrawsNothing() {
        // The Realms overlay stub always blits icon/news, so its absence means the overlay drew
        // nothing.
        assertFalse(openTitleScreen(false).contains("icon/news"));
    }

    @Test
    void aMissingPngIsNotRegistered() {
        Identifier id = Identifier.fromNamespaceAndPath("test", "missing");
        assertFalse(ModTextures.register(id, "/missing.png", false));
        // Checks both ModTextures' own record and the game's texture manager.
        assertFalse(ModTextures.isRegistered(id) || GAME.getTextureManager().getTexture(id) != null);
        assertTrue(log().contains("[LanraRio] Échec d'enregistrement de la texture /missing.png"));
    }

    @Test
    void registersAShippedPngOnceUntilTheManagerHoldsAnother() {
        Identifier id = Identifier.fromNamespaceAndPath("test", "discord");
        String path = "/assets/nosingleplayer/textures/gui/discord.png";
        assertTrue(ModTextures.register(id, path, false));
        assertTrue(ModTextures.isRegistered(id) && ModTextures.getWidth(id) == 16 && ModTextures.getHeight(id) == 16);
        Object first = GAME.getTextureManager().getTexture(id);
        // A second register of the same id still returns true, but it leaves the first texture
        // object in the manager.
        assertTrue(ModTextures.register(id, path, false));
        assertSame(first, GAME.getTextureManager().getTexture(id));
        // Putting a different texture object under the id makes isRegistered false, so it tracks
        // the very object the manager holds; a later register takes the id back.
        GAME.getTextureManager().register(id, new LanraRioTexture(id, path, false));
        assertFalse(ModTextures.isRegistered(id));
        assertTrue(ModTextures.register(id, path, false) && ModTextures.isRegistered(id));
    }

    @Test
    void discordButtonCentresIconAndLabelAndRunsItsAction() {
        AtomicBoolean pressed = new AtomicBoolean();
        DiscordButton button = new DiscordButton(10, 20, 200, 20, "Discord", () -> pressed.set(true));
        // The icon at x 78 and the label at x 99 are 21 px apart, which is the 16 px icon plus 5
        // px; "Discord" is 7 × 6 = 42 px wide in the stub font.
        assertEquals("""
                blit minecraft:widget/button 10 20 200 20 #FFFFFFFF
                blit nosingleplayer:textures/gui/discord.png 78 22 16 16 #FFFFFFFF
                text 99 25 #FFFFFFFF "Discord\"""", draw(button));
        button.mouseClicked(11, 21);
        assertTrue(pressed.get());
    }

    @Test
    void iconButtonCentresIconAndRunsItsAction() {
        AtomicBoolean pressed = new AtomicBoolean();
        IconButton button = new IconButton(5, 5, 20, 20, Component.literal("Options"), IconButton.OPTIONS_TEXTURE,
                "/assets/nosingleplayer/textures/gui/options.png", () -> pressed.set(true));
        // (20 − 16) / 2 = 2, so the 16 px icon lands at 5 + 2 = 7 on both axes.
        assertTrue(draw(button).endsWith("options.png 7 7 16 16 #FFFFFFFF"));
        button.mouseClicked(6, 6);
        assertTrue(pressed.get());
    }

    @Test
    void statusWidgetShowsOnlineAgainstTheGameServer() throws Exception {
        // Listens on 25565, the port in the address that Join connects to; try-with-resources
        // closes the socket, freeing the port for the other tests.
        try (ServerSocket socket = new ServerSocket(25565)) {
            // Main.serve is given 3 and 20, the counts the frame must show as "3/20 joueurs".
            new Thread(() -> Main.serve(socket, 3, 20)).start();
            String frame = drawUntil(new ServerStatusWidget(0, 0, 150, 24), "En ligne", 5_000);
            assertTrue(frame.contains("\"3/20 joueurs\"") && frame.contains(" ms\""), frame);
        }
    }

    @Test
    void statusWidgetGoesOfflineWhenThePingGetsNoAnswerIn8Seconds() throws Exception {
        ServerStatusWidget widget = new ServerStatusWidget(0, 0, 150, 24);
        // Right after construction, before any answer arrives, the widget shows the connecting
        // text.
        assertTrue(draw(widget).contains("\"Connexion...\""));
        // The 10 000 ms deadline leaves a margin over the 8 s that the test's name gives for the
        // ping.
        assertTrue(drawUntil(widget, "Hors ligne", 10_000).contains("\"Joueurs : -\""));
    }

    @Test
    void buttonAccessorGivesBackThePressHandler() {
        Button.OnPress onPress = b -> { };
        assertSame(onPress, ((ButtonAccessor) Button.builder(Component.literal("x"), onPress).build()).lanrario$getOnPress());
    }

    @Test
    void screenAccessorListsWidgetsAndDrawsThePanorama() {
        openTitleScreen(false);
        ScreenAccessor screen = (ScreenAccessor) GAME.screen;
        // For the title screen, the renderables list must equal children: the same widgets in the
        // same order.
        assertEquals(GAME.screen.children(), screen.lanrario$getRenderables());
        GuiGraphicsExtractor extractor = new GuiGraphicsExtractor();
        screen.lanrario$extractVanillaPanorama(extractor, 0.0F);
        // The accessor's panorama line must be the first line of a full frame, so it is drawn
        // before any widget.
        assertTrue(draw(GAME.screen).startsWith(extractor.lines.get(0) + "\n"));
    }

    /** Run by its own Surefire execution, whose hosts file names no host. */
    static class UnknownHost {
        @Test
        void statusWidgetIsOfflineAtOnceForAHostThatDoesNotResolve() throws Exception {
            // Only 2 000 ms: a host that fails to resolve must show offline long before a ping
            // would time out.
            String frame = drawUntil(new ServerStatusWidget(0, 0, 150, 24), "Hors ligne", 2_000);
            assertTrue(frame.contains("\"Joueurs : -\"") && log().contains("UnknownHostException"), frame);
        }
    }
}
