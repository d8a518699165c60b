/*
 * Paints GUI_Function into an image and reads rows of pixels to check which heat colour each cell
 * has, first for a one-reputation discrete strategy and then after reset.
 */
package gui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import math.DiscreteFunction;
import math.FiniteSet;
import math.Function;

import lanbenia.ReputationFunction;

public class GUI_FunctionTest {
  /**
   * These are the heat colours for probability 0 and probability 1, the only values a discrete
   * strategy produces.
   */
  static final int RED = GUI_Legend.heat(0).getRGB(), GREEN = GUI_Legend.heat(1).getRGB();

  static BufferedImage paint(GUI_Function f) {
    // The panel has no parent to lay it out, so its size has to be set before painting.
    f.setSize(200, 150);
    BufferedImage image = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    f.paint(image.getGraphics());
    return image;
  }

  /** The heat colours met along one row of pixels, each run counted once. */
  static List cells(BufferedImage image, int y) {
    List colours = new ArrayList();
    // No pixel of this image type reads as 0, so the first coloured pixel always starts a run.
    int last = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      int rgb = image.getRGB(x, y);
      // Cells are drawn one pixel narrower than their spacing, so a background pixel separates
      // neighbouring cells. Two neighbours of the same colour therefore count as two entries.
      if ((rgb == RED || rgb == GREEN) && rgb != last) colours.add(rgb == RED ? "red" : "green");
      last = rgb;
    }
    return colours;
  }

  @Test
  public void paintsADiscreteStrategyAsHeatCells() {
    FiniteSet T = new FiniteSet(new Object[] {"s0", "s1"});
    FiniteSet M = new FiniteSet(new Object[] {"m0", "m1", "m2"});
    GUI_Function f = new GUI_Function();
    f.setFunction(new ReputationFunction(new FiniteSet(new Object[] {"r0"}),
        new Function[] {new DiscreteFunction(T, M, new int[] {2, 0})}));
    BufferedImage image = paint(f);

    // The first and last rows that contain any cell lie in the rows for s0 and s1.
    int top = -1, bottom = -1;
    for (int y = 0; y < image.getHeight(); y++)
      if (!cells(image, y).isEmpty()) {
        if (top < 0) top = y;
        bottom = y;
      }
    // s0 maps to m2 and s1 to m0
    assertEquals("[red, red, green]", cells(image, top).toString());
    assertEquals("[green, red, red]", cells(image, bottom).toString());

    f.reset();
    image = paint(f);
    for (int y = 0; y < image.getHeight(); y++)
      assertEquals(0, cells(image, y).size());
    // After reset nothing is drawn, and the middle of the panel shows the grey background.
    assertEquals(Color.lightGray.getRGB(), image.getRGB(100, 75));
  }
}
