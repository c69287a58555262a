import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import processing.core.PApplet;

/**
 * Runs the sketch as main() starts it, on the display, with a drawn sheet handed in instead of the
 * chooser's answer, and reads the .c it writes.
 */
public class UTFT_Font_makerTest {

    static final int HEIGHT = 10;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The sketch itself, but for the chooser's answer, the System.exit at its end and the wait. */
    static class Sketch extends UTFT_Font_maker {
        final String chosen;
        final CountDownLatch exited = new CountDownLatch(1);

        Sketch(String chosen) {
            this.chosen = chosen;
        }

        @Override
        protected String selectImage(String prompt) {
            return chosen;
        }

        /**
         * size() resizes the window later, on the event thread. Until it has, the animation
         * thread sees the old window size before draw() and resizes the canvas back, which wipes
         * the image; so setup() here ends once the event thread has caught up.
         */
        @Override
        public void setup() {
            super.setup();
            try {
                EventQueue.invokeAndWait(new Runnable() {
                    public void run() {
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        protected void exitActual() {
            // Counting down in place of exiting keeps the JVM alive and lets run() go on.
            exited.countDown();
        }
    }

    static void run(String chosen) throws Exception {
        Sketch sketch = new Sketch(chosen);
        PApplet.runSketch(new String[]{"--bgcolor=#F0F0F0", "UTFT_Font_maker"}, sketch);
        assertTrue("the sketch did not end", sketch.exited.await(60, TimeUnit.SECONDS));
        if (sketch.frame != null) {
            // Each run opens its own window, so it is closed before the next one.
            sketch.frame.dispose();
        }
    }

    /**
     * Draws a black sheet of 16 x 6 glyphs of the given width and HEIGHT, with the white markers
     * in the row below and the column right of the glyphs, and a grey pixel beside them that must
     * not count. In "A" (third row) and "~" (last row, which closes the array) the top glyph row
     * sets bit k of byte k, in grey, since any colour but pure black is on.
     */
    static File sheet(File folder, String name, int width) throws Exception {
        // One extra column and row hold the markers, so a 16-pixel width gives a 257 x 61 sheet.
        BufferedImage img = new BufferedImage(16 * width + 1, 6 * HEIGHT + 1, BufferedImage.TYPE_INT_RGB);
        int right = 16 * width;
        int bottom = 6 * HEIGHT;
        for (int k = 0; k < width; k++) {
            // White runs leftwards from the corner for exactly the glyph width; the column run
            // upwards gives HEIGHT.
            img.setRGB(right - k, bottom, 0xFFFFFF);
        }
        for (int k = 0; k < HEIGHT; k++) {
            img.setRGB(right, bottom - k, 0xFFFFFF);
        }
        // Nearly white but not pure white, directly past the last width marker, so a width read
        // one too large fails.
        img.setRGB(right - width, bottom, 0xFEFEFE);
        for (int k = 0; k < width / 8; k++) {
            // Pixel 8k+k of the glyph lies in byte k at bit k from the left, so byte k reads 0x80
            // >> k.
            img.setRGB(width + 8 * k + k, 2 * HEIGHT, 0x404040);
            img.setRGB(14 * width + 8 * k + k, 5 * HEIGHT, 0x404040);
        }
        File png = new File(folder, name);
        ImageIO.write(img, "png", png);
        return png;
    }

    /** The line the .c should hold for a glyph, drawn as sheet() draws "A" and "~", or blank. */
    static String glyphLine(int width, boolean drawn, String label) {
        StringBuilder line = new StringBuilder();
        for (int k = 0; k < (width / 8) * HEIGHT; k++) {
            // Only the first width/8 bytes, the top glyph row, are drawn; the rest stay zero.
            line.append(String.format("0x%02X,", drawn && k < width / 8 ? 0x80 >> k : 0));
        }
        return line.append("  // ").append(label).toString();
    }

    @Test
    public void writesEachGlyphWidthBesideTheSheetInADottedFolder() throws Exception {
        File folder = tmp.newFolder("my.fonts");
        for (int width : new int[]{8, 16, 24, 32}) {
            run(sheet(folder, "Font" + width + ".png", width).getPath());
            List<String> c = Files.readAllLines(new File(folder, "Font" + width + ".c").toPath());
            // 95 glyphs plus 4 header bytes; at width 16 that is 2 * 10 * 95 + 4 = 1904.
            int bytes = (width / 8) * HEIGHT * 95 + 4;
            assertTrue(c.contains("// Font size    : " + width + "x" + HEIGHT + " pixels"));
            assertTrue(c.contains("// Memory usage : " + bytes + " bytes"));
            int start = c.indexOf("uint8_t Font" + width + "[" + bytes + "] PROGMEM={");
            // 0x5F is the 95 glyphs counted in bytes.
            assertEquals(String.format("0x%02X,0x%02X,0x20,0x5F,", width, HEIGHT), c.get(start + 1));
            assertTrue(c.contains(glyphLine(width, false, "\"")));
            assertTrue(c.contains(glyphLine(width, true, "A")));
            assertTrue(c.contains(glyphLine(width, true, "~")));
            assertEquals("};", c.get(c.size() - 1));
        }
        // Only one .png and one .c per width, so a name cut at the folder's dot would show here.
        assertEquals(4 * 2, folder.list().length);
    }

    @Test
    public void otherWidthsWriteTheHeaderOnly() throws Exception {
        run(sheet(tmp.getRoot(), "Font12.png", 12).getPath());
        List<String> c = Files.readAllLines(new File(tmp.getRoot(), "Font12.c").toPath());
        // 12 is no multiple of 8, so the array opens with 1 * 10 * 95 + 4 bytes and ends after its
        // header.
        assertEquals("uint8_t Font12[954] PROGMEM={", c.get(c.size() - 2));
        assertEquals("0x0C,0x0A,0x20,0x5F,", c.get(c.size() - 1));
    }

    @Test
    public void cancellingTheChooserEndsTheSketch() throws Exception {
        run(null);
    }
}
