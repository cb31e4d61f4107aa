/*
 * Shows a fake terminal that types a fixed script one character per tick, pauses between lines,
 * keeps at most 18 recent lines and draws them in a framed window with a blinking cursor. m_86600_
 * alone changes the typing state in printed, currentLine and currentChar. m_86412_ only reads that
 * state and tickCounter to lay out and colour the text. The script loops, so after its last line
 * typing restarts at the first.
 */
package net.syvilix.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.lwjgl.opengl.GL11;

public class LaptopTerminalScreen extends Screen {
    /**
     * Typed in order and repeated through the modulo in m_86600_; colorFor picks each line's
     * colour from its prefix or contents, so rewording a line can change its colour.
     */
    private static final String[] SCRIPT = {
        "user@dev:~$ proxychains nmap -sS -Pn -p 22,80,443 target_ip",
        "ProxyChains-3.1 (http://sf.net)",
        "|D-Chain|->-127.0.0.1:9050->-10.0.0.1:8080->-OK",
        "Scanning target_ip [3 ports]",
        "Port 22/tcp open  ssh",
        "Port 80/tcp open  http",
        "Port 443/tcp open https",
        "user@dev:~$ searchsploit openssh 8.4",
        "Exploit Title | Path",
        "OpenSSH 8.4p1 - Remote Code Execution | multiple/remote/50124.py",
        "user@dev:~$ python3 50124.py --target target_ip --port 22",
        "[*] Targeting OpenSSH 8.4p1...",
        "[*] Sending corrupted key exchange payload...",
        "[*] Heap overflow triggered. Allocating memory...",
        "[+] Success! Spawning root shell...",
        "user@dev:~$ ssh root@target_ip -i ~/.ssh/id_rsa",
        "Welcome to Core Server (Ubuntu 22.04 LTS)",
        "Last login: Mon Jul 06 18:15:23 2026 from 192.168.1.50",
        "root@server:~# cd /var/www/html/secure_vault",
        "root@server:/var/www/html/secure_vault# ls -la",
        "total 16",
        "drwxr-xr-x 2 root root 4096 Jul  6 18:00 .",
        "drwxr-xr-x 3 root root 4096 Jul  6 18:00 ..",
        "-rw-r--r-- 1 root root  124 Jul  6 18:00 config.php",
        "-rwxr-xr-x 1 root root  842 Jul  6 18:00 deploy.sh",
        "root@server:/var/www/html/secure_vault# cat config.php",
        "define('DB_USER', 'admin_db');",
        "define('DB_PASS', 'm1n3cr4ft_s3cr3t_p4ssW0rd!');",
        "root@server:/var/www/html/secure_vault# systemctl status nginx",
        "\u25cf nginx.service - A high performance web server",
        "   Loaded: loaded (/lib/systemd/system/nginx.service; enabled)",
        "   Active: active (running) since Mon 2026-07-06 12:04:11 UTC",
        "root@server:/var/www/html/secure_vault# ./deploy.sh --production",
        "Deploying to production...",
        "[####################] 100%",
        "Deployment complete. Coffee time.",
        "user@dev:~/itmod$ _",
    };
    /**
     * CHAR_TICKS is the tick interval per character, LINE_PAUSE the idle ticks after each finished
     * line, and CURSOR_BLINK the ticks per cursor phase.
     */
    private static final int MAX_LINES = 18;
    private static final int CHAR_TICKS = 1;
    private static final int LINE_PAUSE = 6;
    private static final int CURSOR_BLINK = 8;

    /**
     * Never empty: the constructor seeds one empty string and each finished line appends another,
     * so the last entry is always the line being typed.
     */
    private final List<String> printed = new ArrayList<>();
    private int currentLine = 0;
    private int currentChar = 0;
    private int tickCounter = 0;
    private int pauseCounter = 0;

    public LaptopTerminalScreen(Component title) {
        super(title);
        printed.add("");
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        if (this.f_96541_ != null && this.f_96541_.f_91063_.m_109149_() != null) {
            this.f_96541_.f_91063_.m_109086_();
        }
    }

    /**
     * With CHAR_TICKS 1 the modulo never skips. For the 21-character "Port 22/tcp open  ssh",
     * ticks 1 to 21 reveal it, tick 22 moves on, ticks 23 to 28 pause, and the next line's first
     * character appears on tick 29.
     */
    @Override
    public void m_86600_() {
        super.m_86600_();
        tickCounter++;
        if (pauseCounter > 0) { pauseCounter--; return; }
        if (tickCounter % CHAR_TICKS != 0) return;

        String target = SCRIPT[currentLine % SCRIPT.length];
        if (currentChar < target.length()) {
            currentChar++;
            printed.set(printed.size() - 1, target.substring(0, currentChar));
        } else {
            currentLine++;
            currentChar = 0;
            pauseCounter = LINE_PAUSE;
            printed.add("");
            // After the append, more than 18 entries drops the oldest, so the list stays at 18.
            if (printed.size() > MAX_LINES)
                printed.remove(0);
        }
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partial) {
        // Nearest filtering applies while drawing; afterwards fixed filters without mipmaps are
        // written back, not the earlier ones.
        GlStateManager.m_84331_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GlStateManager.m_84331_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);

        this.m_7333_(poseStack);

        // The window is the screen less 40 in each direction, capped at 460 by 260, and centred; a
        // 300-wide screen gives termW 260 and x 20.
        int termW = Math.min(this.f_96543_ - 40, 460);
        int termH = Math.min(this.f_96544_ - 40, 260);
        int x = (this.f_96543_ - termW) / 2;
        int y = (this.f_96544_ - termH) / 2;

        m_93172_(poseStack, x - 6, y - 6, x + termW + 6, y + termH + 6, 0xFF1E1F24);
        m_93172_(poseStack, x - 6, y - 6, x + termW + 6, y - 4, 0xFF3A3D45);
        m_93172_(poseStack, x, y, x + termW, y + 14, 0xFF2D2F36);
        drawDot(poseStack, x + 8, y + 7, 0xFFFF5F56);
        drawDot(poseStack, x + 20, y + 7, 0xFFFFBD2E);
        drawDot(poseStack, x + 32, y + 7, 0xFF27C93F);

        Font font = this.f_96547_;
        font.m_92750_(poseStack, "itmod ~ terminal", x + termW / 2f - 40, y + 4, 0xFFFFFFFF);

        int bodyTop = y + 14;
        m_93172_(poseStack, x, bodyTop, x + termW, y + termH, 0xFF0B0F0B);

        int lineH = 10;
        int startY = bodyTop + 6;
        // The cursor shows for 8 ticks, then hides for 8; tickCounter keeps rising during line
        // pauses, so it blinks then too.
        boolean cursorOn = (tickCounter / CURSOR_BLINK) % 2 == 0;

        // When not all kept lines fit above the bottom margin (17 of 18 with termH 200), the
        // oldest are skipped, so the line being typed is the last one drawn.
        int skip = Math.max(0, printed.size() - (y + termH - 4 - startY) / lineH);
        for (int i = skip; i < printed.size(); i++) {
            String line = printed.get(i);
            int color = colorFor(line);
            int ly = startY + (i - skip) * lineH;
            if (ly + lineH > y + termH - 4) break;
            font.m_92750_(poseStack, line, x + 8, ly, color);
            // The cursor goes only after the last entry, just past its drawn width, so it follows
            // characters as they are typed.
            if (i == printed.size() - 1 && cursorOn) {
                int cx = x + 8 + font.m_92895_(line);
                m_93172_(poseStack, cx + 1, ly - 1, cx + 6, ly + 9, 0xFF00FF00);
            }
        }

        super.m_86412_(poseStack, mouseX, mouseY, partial);
        GlStateManager.m_84331_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GlStateManager.m_84331_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
    }

    /**
     * Fills the whole screen with translucent dark grey; m_86412_ calls it before drawing the
     * window.
     */
    public void m_7333_(PoseStack poseStack) {
        m_93172_(poseStack, 0, 0, this.f_96543_, this.f_96544_, 0x99101010);
    }

    /**
     * Rules are checked in order and the first match wins. "[+] Success! Spawning root shell..."
     * takes the first rule, while "Deployment complete. Coffee time." falls through to the third.
     */
    private int colorFor(String line) {
        if (line.startsWith("[+]") || line.contains("Success!")) return 0xFF55FF55;
        if (line.startsWith("[-]") || line.startsWith("[*]")) return 0xFF9CDCFE;
        if (line.startsWith("BUILD") || line.startsWith("Deployment") || line.contains("Welcome")) return 0xFFFFAA00;
        if (line.contains("~$") || line.contains("~#") || line.contains("~/itmod$")) return 0xFF00FF00;
        if (line.contains("define(") || line.contains("Exploit Title")) return 0xFFFF55FF;
        return 0xFFFFFFFF;
    }

    /**
     * Draws a 6 by 6 square centred on (cx, cy), not a round dot.
     */
    private void drawDot(PoseStack poseStack, int cx, int cy, int color) {
        m_93172_(poseStack, cx - 3, cy - 3, cx + 3, cy + 3, color);
    }

    @Override
    public boolean m_7043_() { return false; }
}
