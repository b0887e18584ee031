/*
 * Holds one card cell of the grid: its screen position and size, its image number, and its turned,
 * paired and seen flags. Once xPosition, yPosition, xsize and ysize are set, calculatePercents
 * derives 75, 50 and 25 percent widths centred on the cell, and calculateRects builds the four
 * rectangles from them, so it must be called second. isTouched hit-tests a point against the
 * full-size cell.
 */
package com.NorviTec;

import android.graphics.Rect;

public class Block {

    public boolean Visualizado = false;

	public Rect rectBlock, rectBlock75, rectBlock50, rectBlock25;
	
	public int imageNumber;
	public int turningNumber;
	public int xPosition, yPosition, xPosition75, xPosition50, xPosition25;
	public int xsize, ysize, xsize75, xsize50, xsize25;
	public int rowNumber, columnNumber;
	
	public boolean isTurned, isPaired; // Está o no levantada.

	public boolean isTouched(int xPos, int yPos) {
		// Both bounds are inclusive, so a touch exactly on the right or bottom edge still counts
		// as inside.
		if (xPos >= xPosition && xPos <= xPosition + xsize && yPos >= yPosition && yPos <= yPosition + ysize) {
			return true;
		} else {
			return false;
		}
	}
	
	public void calculatePercents () {
		this.xsize75 = (int) (xsize * 0.75);
		this.xsize50 = (int) (xsize * 0.50);
		this.xsize25 = (int) (xsize * 0.25);
		// Narrower widths stay centred on the cell, e.g. xPosition 20 and xsize 100 give xsize75
		// 75 and xPosition75 20 + 25/2 = 32 after truncation.
		this.xPosition75 =  (int)(xPosition + (this.xsize - (xsize * 0.75))/2);
		this.xPosition50 =  (int)(xPosition + (this.xsize - (xsize * 0.50))/2);
		this.xPosition25 =  (int)(xPosition + (this.xsize - (xsize * 0.25))/2);		
	}

	/**
	 * Reads the fields set by calculatePercents; every rectangle keeps the full height, so only
	 * the width shrinks.
	 */
	public void calculateRects() {
		this.rectBlock = new Rect();
		this.rectBlock.left = xPosition;
		this.rectBlock.top = yPosition;
		this.rectBlock.right = xPosition + xsize;
		this.rectBlock.bottom = yPosition + ysize;
		
		this.rectBlock75 = new Rect();
		this.rectBlock75.left = xPosition75;
		this.rectBlock75.top = yPosition;
		this.rectBlock75.right = xPosition75 + xsize75;
		this.rectBlock75.bottom = yPosition + ysize;
		
		this.rectBlock50 = new Rect();
		this.rectBlock50.left = xPosition50;
		this.rectBlock50.top = yPosition;
		this.rectBlock50.right = xPosition50 + xsize50;
		this.rectBlock50.bottom = yPosition + ysize;
		
		this.rectBlock25 = new Rect();
		this.rectBlock25.left = xPosition25;
		this.rectBlock25.top = yPosition;
		this.rectBlock25.right = xPosition25 + xsize25;
		this.rectBlock25.bottom = yPosition + ysize;
	}
}
