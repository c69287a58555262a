/*
 * Converts a PNG font sheet into a C source file that holds a bitmap font array placed in AVR
 * program memory with PROGMEM. setup asks for the image through a Swing file chooser, sizes the
 * canvas to the image and paints the image onto it, then opens the output .c file beside the image
 * and writes a header block. draw reads the glyph width and height from white marker pixels on the
 * bottom row and the right column, and writes the four-byte font header. It then walks 95 glyph
 * cells laid out in a 16-column grid, packs each glyph row into bytes, closes the file and exits.
 * The writer, the split file name and the painted canvas are the state setup hands to draw, so
 * setup must finish first.
 */
import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Processing calls setup once and then draw; draw does the whole conversion in one pass and ends
 * the sketch itself.
 */
public class UTFT_Font_maker extends PApplet {

    PImage img; // Declare variable "img" of type PImage
    /**
     * Writer for the generated .c file: opened in setup, written by both setup and draw, and
     * flushed and closed at the end of draw.
     */
    PrintWriter output;
    /**
     * Canvas width; setup replaces the 320 default with the image width before it is used.
     */
    int plotis = 320;
    int plots = plotis - 1;
    /**
     * Canvas height; setup replaces the 240 default with the image height before it is used.
     */
    int aukstis = 240;
    int auksts = aukstis - 1;
    /**
     * Total pixel count of the image, used only in the header comment.
     */
    int dydis = 0;

    int y = 0;
    int x = 0;
    float yy;
    float xx;
    int val = plotis;
    int last_number;
    /**
     * Two parts joined with a dot to form the output path: first the image folder plus the base
     * name, then the extension c.
     */
    String[] filename = new String[2];
    /**
     * Tokens of the chosen path, split on the platform file separator; the last token is the file
     * name.
     */
    String[] qpath;
    /**
     * The file name split on dots; element 0, the part before the first dot, names both the output
     * file and the C array.
     */
    String[] failas;

    /**
     * Comment labels for the glyphs, one array per 16-cell row of the sheet, in ASCII order
     * starting at space. Space and backslash are given as words, because a backslash at the end of
     * a C line comment would carry the comment onto the next line and hide that glyph's bytes.
     */
    String character_list1[] = {"<space>", "!", "\"", "#", "$", "%", "&", "'", "(", ")", "*", "+", ",", "-", ".", "/"};
    String character_list2[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ":", ";", "<", "=", ">", "?"};
    String character_list3[] = {"@", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O"};
    String character_list4[] = {"P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "[", "<backslash>", "]", "^", "_"};
    String character_list5[] = {"`", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o"};
    /**
     * The sixth row has 15 labels instead of 16, since five full rows plus 15 make the 95
     * characters from 0x20 to 0x7E; the last-row loops in draw stop at 15 to match.
     */
    String character_list6[] = {"p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "{", "|", "}", "~"};

    /**
     * Full path of the .c file that is passed to createWriter.
     */
    String Full_filename;
    String filenameIN;
    int last2;
    int last;
    int oncoming;
    int oncoming2;
    /**
     * Set by the chooser callback in selectImage only when the user approves a file; otherwise it
     * stays null.
     */
    File selectedFile;

    /**
     * Picks the image, prepares the canvas and the writer, and writes the opening comment block;
     * draw depends on img, output and failas being set here.
     */
    public void setup() {
        // Blocks until the chooser closes; null means the user cancelled or the dialog call
        // failed.
        String path = selectImage("Choose an Image");
        if (path != null) {

            img = loadImage(path);
        } else {
            // With no image there is nothing to convert, and the return keeps the rest of setup
            // from using a null img.
            exit();
            return;
        }
        // For /fonts/Big.png the tokens are fonts and Big.png, so filenameIN becomes Big.png and
        // failas becomes [Big, png].
        qpath = splitTokens(path, System.getProperty("file.separator"));
        filenameIN = qpath[qpath.length - 1];
        failas = split(filenameIN, ".");

        // The canvas takes the exact size of the image, so the canvas coordinates that draw reads
        // with get are image pixel coordinates.
        plotis = img.width;
        plots = plotis - 1;
        aukstis = img.height;
        auksts = aukstis - 1;

        size(plotis, aukstis);
        noFill();
        stroke(255);
        frameRate(100);
        set(0, 0, img);
        // The output path is the image's folder, then failas[0], with ".c" appended, so
        // "/fonts/Big.png" and "/fonts/Big.Font.png" both become "/fonts/Big.c".
        filename[0] = new File(path).getParent() + File.separator + failas[0];
        // The extension is given without a dot because the join below inserts one.
        filename[1] = "c";
        Full_filename = join(filename, ".");
        // The file is complete only after the flush and close at the end of draw.
        output = createWriter(Full_filename);
        // For a 320 by 240 sheet this is 76800, printed in the header line below.
        dydis = plotis * aukstis;
        output.println("//PNG to UTFT font maker");
        output.println("//Made by examplemaker");
        output.println("//////////////////////////////");
        output.print("//Loaded Image: ");
        output.println(filenameIN);
        output.print("//Image size in width: ");
        output.println(img.width);
        output.print("//Image size in height: ");
        output.println(img.height);
        output.print("//There are ");
        output.print(dydis);
        output.println(" pixels in total");
        output.println("//////////////////////////////");
    }

    /**
     * Measures the glyph cell from the marker pixels, writes the font header, and emits the bytes
     * of every glyph for the matching width. It then closes the file and stops the sketch.
     */
    public void draw() {
        loadPixels();
        // i and ii are the last column and the last row, which hold the marker pixels.
        int i = img.width - 1;
        int ii = img.height - 1;
        // j and jj start at zero; a sheet with no white markers leaves j at 0, which matches no
        // width branch, so only the header is written.
        int j = 0;
        int jj = 0;
        int raus = get(i, ii);

        // Glyph width: count of white pixels along the bottom row
        for (int xz = 0; xz < i; xz++) {

            // xz runs from 0 to i-1, so x goes from i down to 1 and column 0 of the bottom row is
            // never checked; a bottom row with 16 white pixels gives a width of 16.
            raus = get(i - xz, ii);


            // red, green and blue return floats that parseInt truncates, and all three must be
            // exactly 255 for a pixel to count.
            if (parseInt(red(raus)) == 255 && parseInt(green(raus)) == 255 && parseInt(blue(raus)) == 255) {

                j += 1;
            }
        }
        // Bit strings of eight characters for one glyph row: udeti holds cell pixels 0-7, udeti1
        // pixels 8-15, udeti2 pixels 16-23 and udeti3 pixels 24-31, one array for each output
        // byte.
        String[] udeti = new String[8];
        String[] udeti1 = new String[8];
        String[] udeti2 = new String[8];
        String[] udeti3 = new String[8];
        // Glyph height: count of white pixels along the right column
        for (int xz = 0; xz < ii; xz++) {

            // The same scan runs on the right column, from y = ii down to 1, so row 0 is never
            // checked and the bottom-right corner counts toward both width and height.
            raus = get(i, ii - xz);


            if (parseInt(red(raus)) == 255 && parseInt(green(raus)) == 255 && parseInt(blue(raus)) == 255) {

                jj += 1;
            }
        }
        output.print("// ");
        output.print(failas[0]);
        output.println(".c");
        // The 95 here matches the 95 glyphs walked below and the 0x5F header byte.
        output.println("// Font type    : Full (95 characters)");
        output.print("// Font size    : ");
        output.print(j);
        output.print("x");
        output.print(jj);
        output.println(" pixels");
        output.print("// Memory usage : ");
        // Bytes per glyph row are j/8 by integer division, times jj rows, times 95 glyphs, plus
        // the four header bytes; an 8x12 font gives 1*12*95+4 = 1144 and a 16x16 font gives
        // 2*16*95+4 = 3044.
        output.print(((j / 8) * jj) * 95 + 4);
        output.println(" bytes");
        output.println("");
        // The generated file includes the AVR pgmspace header so that the PROGMEM keyword on the
        // array compiles.
        output.println("#include <avr/pgmspace.h>");
        output.println("");
        // The array is named after failas[0], for example Big for Big.png, and is sized with the
        // same figure as the memory line above.
        output.print("uint8_t ");
        output.print(failas[0]);
        output.print("[");
        output.print(((j / 8) * jj) * 95 + 4);
        output.println("] PROGMEM={");
        // The four header bytes are the glyph width and height as two hex digits each, then 0x20,
        // the code of the first character (space), and 0x5F, which is 95, the glyph count; a 16x16
        // font prints 0x10,0x10,0x20,0x5F,.
        output.print("0x");
        output.print(hex(j, 2));
        output.print(",0x");
        output.print(hex(jj, 2));
        output.println(",0x20,0x5F,");
        // Only widths 8, 16, 24 and 32 have a branch, and each packs a glyph row into j/8 bytes;
        // at most one of these ifs runs because j has a single value.
        if (j == 8) {
            // l is the grid row of the sheet: rows 0 to 4 hold 16 glyphs each, and row 5 holds 15
            // and is handled by the l == 5 branch, which also closes the array.
            for (int l = 0; l < 6; l++) {

                if (l == 5) {
                    for (int o = 0; o < 15; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j; pl++) {
                                // Glyph o of row l sits in the cell that starts at x = j*o, y =
                                // jj*l, with pl the column inside the cell and p the pixel row;
                                // for an 8x12 font, glyph 3 of row 2 (C) starts at (24, 24).
                                raus = get(pl + (j * o), p + (jj * l));

                                // Only pure black (0,0,0) gives a clear bit; any other color, grey
                                // included, gives a set bit.
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                            }
                            output.print("0x");
                            // The eight digits are read left to right as a binary number, so the
                            // leftmost pixel is the top bit; a row lit only in columns 0 and 1
                            // gives 11000000, printed as 0xC0.
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",");
                        }
                        // Each glyph line ends with a comment that names its character, taken from
                        // the label array for row l.
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    // Row 5 is the last, so its final glyph line is followed by the array's
                    // closing brace; rows 0 to 4 end with a blank line instead.
                    output.println("};");
                } else {
                    // Rows 0 to 4 use the same packing as above across all 16 cells.
                    for (int o = 0; o < 16; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));

                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                            }
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("");
                }
            }
        }
        // For 16-pixel glyphs each row gives two bytes, the left half from udeti and the right
        // half from udeti1; pl runs from 0 to 7 because j/2 is 8.
        if (j == 16) {
            for (int l = 0; l < 6; l++) {

                if (l == 5) {
                    for (int o = 0; o < 15; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 2; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                // raus2 reads the pixel 8 columns further right, so the second
                                // byte is filled in step with the first.
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                            }
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            // The left byte comes before the right byte, so a row lit only in
                            // column 15 prints 0x00,0x01.
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("};");
                } else {
                    // Rows 0 to 4 at 16 pixels wide, packed the same way across all 16 cells.
                    for (int o = 0; o < 16; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 2; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                            }
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("");
                }
            }
        }

        // For 24-pixel glyphs each row gives three bytes, read from offsets 0, 8 and 16 inside the
        // cell; pl runs from 0 to 7 because j/3 is 8.
        if (j == 24) {
            for (int l = 0; l < 6; l++) {

                if (l == 5) {
                    for (int o = 0; o < 15; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 3; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                // raus3 covers pixels 16 to 23 of the cell, the third byte of the
                                // row.
                                int raus3 = get(pl + ((j * o) + 16), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                                if (parseInt(red(raus3)) == 0 && parseInt(green(raus3)) == 0 && parseInt(blue(raus3)) == 0) {
                                    udeti2[pl] = "0";
                                } else {
                                    udeti2[pl] = "1";
                                }
                            }
                            // Three bytes per glyph row, left to right, so a 24x24 glyph takes 72
                            // bytes, the same as (24/8)*24 in the size formula.
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti2, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("};");
                } else {
                    // Rows 0 to 4 at 24 pixels wide, packed the same way across all 16 cells.
                    for (int o = 0; o < 16; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 3; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                int raus3 = get(pl + ((j * o) + 16), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                                if (parseInt(red(raus3)) == 0 && parseInt(green(raus3)) == 0 && parseInt(blue(raus3)) == 0) {
                                    udeti2[pl] = "0";
                                } else {
                                    udeti2[pl] = "1";
                                }
                            }
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti2, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("");
                }
            }
        }
        // For 32-pixel glyphs each row gives four bytes, read from offsets 0, 8, 16 and 24; pl
        // runs from 0 to 7 because j/4 is 8.
        if (j == 32) {
            for (int l = 0; l < 6; l++) {

                if (l == 5) {
                    for (int o = 0; o < 15; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 4; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                int raus3 = get(pl + ((j * o) + 16), p + (jj * l));
                                int raus4 = get(pl + ((j * o) + 24), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                                if (parseInt(red(raus3)) == 0 && parseInt(green(raus3)) == 0 && parseInt(blue(raus3)) == 0) {
                                    udeti2[pl] = "0";
                                } else {
                                    udeti2[pl] = "1";
                                }
                                if (parseInt(red(raus4)) == 0 && parseInt(green(raus4)) == 0 && parseInt(blue(raus4)) == 0) {
                                    udeti3[pl] = "0";
                                } else {
                                    udeti3[pl] = "1";
                                }
                            }
                            // Four bytes per row, so a 32x32 glyph takes 128 bytes, the same as
                            // (32/8)*32 in the size formula.
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti2, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti3, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("};");
                } else {
                    // Rows 0 to 4 at 32 pixels wide, packed the same way across all 16 cells.
                    for (int o = 0; o < 16; o++) {
                        for (int p = 0; p < jj; p++) {
                            for (int pl = 0; pl < j / 4; pl++) {
                                raus = get(pl + (j * o), p + (jj * l));
                                int raus2 = get(pl + ((j * o) + 8), p + (jj * l));
                                int raus3 = get(pl + ((j * o) + 16), p + (jj * l));
                                int raus4 = get(pl + ((j * o) + 24), p + (jj * l));
                                if (parseInt(red(raus)) == 0 && parseInt(green(raus)) == 0 && parseInt(blue(raus)) == 0) {
                                    udeti[pl] = "0";
                                } else {
                                    udeti[pl] = "1";
                                }
                                if (parseInt(red(raus2)) == 0 && parseInt(green(raus2)) == 0 && parseInt(blue(raus2)) == 0) {
                                    udeti1[pl] = "0";
                                } else {
                                    udeti1[pl] = "1";
                                }
                                if (parseInt(red(raus3)) == 0 && parseInt(green(raus3)) == 0 && parseInt(blue(raus3)) == 0) {
                                    udeti2[pl] = "0";
                                } else {
                                    udeti2[pl] = "1";
                                }
                                if (parseInt(red(raus4)) == 0 && parseInt(green(raus4)) == 0 && parseInt(blue(raus4)) == 0) {
                                    udeti3[pl] = "0";
                                } else {
                                    udeti3[pl] = "1";
                                }
                            }
                            output.print("0x");
                            output.print(hex(unbinary(join(udeti, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti1, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti2, "")), 2));
                            output.print(",0x");
                            output.print(hex(unbinary(join(udeti3, "")), 2));
                            output.print(",");
                        }
                        output.print("  // ");
                        if (l == 0) {
                            output.println(character_list1[o]);
                        } else if (l == 1) {
                            output.println(character_list2[o]);
                        } else if (l == 2) {
                            output.println(character_list3[o]);
                        } else if (l == 3) {
                            output.println(character_list4[o]);
                        } else if (l == 4) {
                            output.println(character_list5[o]);
                        } else {
                            output.println(character_list6[o]);
                        }

                    }
                    output.println("");
                }
            }
        }


        output.flush(); // Writes the remaining data to the file
        output.close(); // Finishes the file
        exit(); // Stops the program
    }

    /**
     * Shows a PNG open dialog on the Swing event thread and returns the absolute path of the
     * chosen file, or null if the user cancels or the dialog call throws. invokeAndWait blocks the
     * calling thread until run finishes, so selectedFile is already set when the return reads it.
     */
    protected String selectImage(final String prompt) {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    JFileChooser chooser = new JFileChooser();
                    chooser.setDialogTitle(prompt);
                    // The filter only narrows which files the dialog lists, showing names that end
                    // in png.
                    chooser.setFileFilter(new FileNameExtensionFilter("PNG Images", "png"));
                    int result = chooser.showOpenDialog(null);
                    // Cancelling or closing the dialog leaves selectedFile as it was, so the
                    // return gives null when no file was ever approved.
                    if (result == JFileChooser.APPROVE_OPTION) {
                        selectedFile = chooser.getSelectedFile();
                    }
                }
            });
        } catch (Exception e) {
            // A failed or interrupted dialog call is printed and then treated the same as a
            // cancel.
            e.printStackTrace();
            return null;
        }
        return (selectedFile == null) ? null : selectedFile.getAbsolutePath();
    }

    /**
     * Starts the sketch through Processing's launcher: the first argument sets the window
     * background color around the canvas, and the second names this class as the sketch to run.
     */
    static public void main(String[] passedArgs) {
        String[] appletArgs = new String[]{"--bgcolor=#F0F0F0", "UTFT_Font_maker"};
        PApplet.main(appletArgs);
    }
}
