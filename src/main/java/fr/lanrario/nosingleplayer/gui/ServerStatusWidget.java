/*
 * Periodically pings a fixed server host off the render thread and draws a small panel with a
 * coloured dot, a connecting, online or offline label, a player line and the latency. Drawing
 * drives everything: each frame may start a refresh, expire a stuck pending ping, tick the pinger,
 * then copy the ServerData result into volatile fields that the drawing code reads. The worker
 * thread and the render thread share those volatile flags, while nextRefresh and pingStartedAt are
 * touched only from the render path.
 */
package fr.lanrario.nosingleplayer.gui;

import fr.lanrario.nosingleplayer.NoSingleplayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerStatusPinger;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.EventLoopGroupHolder;

/** Ping le serveur toutes les {@value #REFRESH_MS} ms, affiche En ligne / Hors ligne + joueurs. */
public class ServerStatusWidget extends AbstractWidget {
    private static final String HOST = "play.game-server.example:25565";
    private static final long REFRESH_MS = 15_000L;
    /** Exécute les pings hors du thread de rendu. */
    private static final ExecutorService PING_EXECUTOR =
            Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "LanraRio-ServerStatus");
                t.setDaemon(true);
                return t;
            });
    private static final int BG_COLOR = 0xB0000000;
    private static final int ONLINE_COLOR = 0xFF4CD964;
    private static final int OFFLINE_COLOR = 0xFFE04B4B;
    private static final int PENDING_COLOR = 0xFFAAAAAA;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private final ServerStatusPinger pinger = new ServerStatusPinger();
    /**
     * The pinger writes its results into this object's status and ping fields; readStatus reads
     * them back each frame.
     */
    private final ServerData data = new ServerData("LanraRio", HOST, ServerData.Type.OTHER);

    private volatile boolean online;
    /**
     * False until a first outcome is known, which keeps the label on the connecting state.
     */
    private volatile boolean resolved;
    private volatile String playersText = "";
    /**
     * -1 until a positive latency has been measured; it then keeps the last positive value.
     */
    private volatile long ping = -1L;

    /**
     * Starts at 0, so the first drawn frame triggers a ping immediately.
     */
    private long nextRefresh;

    public ServerStatusWidget(int x, int y, int width, int height) {
        super(x, y, width, height, Component.literal("Statut du serveur LanraRio"));
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        long now = System.currentTimeMillis();
        if (now >= nextRefresh) {
            // The next deadline is set before refreshing so a failing refresh does not retry every
            // frame; at now = 1000 the next ping is due at 16000.
            nextRefresh = now + REFRESH_MS;
            refresh();
        }
        // After 8 s without completion pending is cleared, letting readStatus settle the state
        // instead of showing the connecting label forever.
        if (pending && now - pingStartedAt > TIMEOUT_MS) {
            pending = false;
        }

        // Ticking here lets the pinger process its open connections on every frame.
        pinger.tick();

        readStatus();

        Font font = Minecraft.getInstance().font;

        // The volatile flags are read once so the label, info line and latency agree within a
        // frame even if the worker changes them meanwhile.
        boolean statusResolved = resolved;
        boolean statusOnline = online;

        String statusText;
        int statusColor;
        if (!statusResolved) {
            statusText = "Connexion...";
            statusColor = PENDING_COLOR;
        } else if (statusOnline) {
            statusText = "En ligne";
            statusColor = ONLINE_COLOR;
        } else {
            statusText = "Hors ligne";
            statusColor = OFFLINE_COLOR;
        }

        String infoLine;
        if (statusOnline) {
            // A status such as "3/20" gets " joueurs" appended; any other non-empty text is shown
            // unchanged.
            infoLine = playersText.matches("\\d+/\\d+")
                    ? playersText + " joueurs"
                    : playersText;
        } else if (statusResolved) {
            infoLine = "Joueurs : -";
        } else {
            infoLine = "";
        }

        // Latency is shown only while online and only once a positive value has been recorded.
        String pingLabel = statusOnline && ping > 0 ? ping + " ms" : "";

        extractor.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), BG_COLOR);

        int dotX = getX() + 4;
        int dotY = getY() + 4;
        extractor.fill(dotX, dotY, dotX + 5, dotY + 5, statusColor);

        int textX = getX() + 12;
        extractor.text(font, statusText, textX, getY() + 3, statusColor, true);
        if (!infoLine.isEmpty()) {
            extractor.text(font, infoLine, textX, getY() + 13, TEXT_COLOR, true);
        }
        if (!pingLabel.isEmpty()) {
            int pingWidth = font.width(pingLabel);
            // Right-aligned with a 4-pixel margin: in a 150-wide widget a 30-pixel label starts at
            // x + 116.
            extractor.text(font, pingLabel, getX() + getWidth() - pingWidth - 4, getY() + 3, PENDING_COLOR, true);
        }
    }

    /**
     * Three cases: non-empty status means online with that text as the player line; empty status
     * after a first result means offline; empty status before any result and with no ping pending
     * marks the state resolved while online stays false, which shows as offline.
     */
    private void readStatus() {
        Component status = data.status;
        String text = status != null ? status.getString() : "";
        if (!text.isEmpty()) {
            online = true;
            resolved = true;
            playersText = text;
        } else if (resolved) {
            online = false;
        } else if (!pending) {
            // Ping terminé sans status : ne pas rester sur « Connexion... » si le callback n'a pas touché resolved
            resolved = true;
        }
        // Only positive measurements replace the stored latency, so a pending or failed ping keeps
        // the previous value on screen.
        if (data.ping > 0) {
            ping = data.ping;
        }
    }

    /**
     * Upper bound on how long a ping may keep the widget in the pending state.
     */
    private static final long TIMEOUT_MS = 8_000L;
    private volatile boolean pending;
    private long pingStartedAt;

    /**
     * Marks a ping as pending and hands pingServer to the worker thread with no-op callbacks, so
     * results arrive only through the fields of data that readStatus polls. A failure from
     * pingServer on the worker, or from submitting the task, marks the server as resolved and
     * offline; otherwise pending is cleared only by the 8 s timeout.
     */
    private void refresh() {
        try {
            pingStartedAt = System.currentTimeMillis();
            pending = true;
            PING_EXECUTOR.execute(() -> {
                try {
                    pinger.pingServer(
                            data,
                            () -> {},
                            () -> {},
                            EventLoopGroupHolder.remote(
                                    Minecraft.getInstance().options.useNativeTransport())
                    );
                } catch (Exception e) {
                    NoSingleplayer.LOGGER.warn("[LanraRio] Ping serveur impossible : {}", e.toString());
                    pending = false;
                    resolved = true;
                    online = false;
                }
            });
        } catch (Exception e) {
            NoSingleplayer.LOGGER.warn("[LanraRio] Ping serveur impossible : {}", e.toString());
            pending = false;
            resolved = true;
            online = false;
        }
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
