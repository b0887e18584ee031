/*
 * Computes sizes and positions for a best-results screen: a title, a centred item, two
 * bottom-corner squares, a right-hand item, a subtitle line and a rate element. The factors depend
 * on orientation and on density. Density 1 gives item 1 a fixed 144x48 size and density 2 or more
 * gives it 240x80.
 */
package com.NorviTec;

public class MenuXYBestResults {
	private double factor1;
	private double factor4;
	private double factor5;
	private double factorRate;
	public int yTitleSize;
	public int xTitleSize;
	
	public int xItem1Size;
	public int yItem1Size;

	public int xItem4Size;
	public int yItem4Size;
	public int xItem5Size;
	public int yItem5Size;

	public int xItemRightSize;
	public int yItemRightSize;

	public int xRateSize;
	public int yRateSize;

	public int xTitle;
	public int yTitle;

	public int xItem1;
	public int yItem1;

	public int xItem4;
	public int yItem4;

	public int xItem5;
	public int yItem5;

	public int xItemRight;
	public int yItemRight;

	public int ySubtitle;
	public int xRate;
	public int yRate;

	public boolean RatePrinted;

	public MenuXYBestResults(int MyScreenWidth, int MyScreenHeight, int MyDensity) {
		if (MyScreenHeight > MyScreenWidth) {
			// When density is not 1, the title factor is smaller for the same orientation.
			if (MyDensity == 1) {
				factor1 = 0.14;
			} else {
				factor1 = 0.09;
			}
			factor4 = 0.14;
			factor5 = 0.14;
			factorRate = 0.30;
		} else {
			if (MyDensity == 1) {
				factor1 = 0.19;
			} else {
				factor1 = 0.14;
			}

			factor4 = 0.20;
			factor5 = 0.20;
			factorRate = 0.35;
		}

		// With density below 1, no size is assigned, so every size stays 0 and the positions below
		// are computed from zero sizes.
		if (MyDensity == 1) {
			// Tamaños
			yTitleSize = (int) (MyScreenHeight*factor1);
			xTitleSize = yTitleSize * 3;

			xItem1Size = 144;
			yItem1Size = 48;

			xItem4Size = (int) (MyScreenHeight*factor4);
			yItem4Size = xItem4Size;
			xItem5Size = (int) (MyScreenHeight*factor5);
			yItem5Size = xItem5Size;
			
			xItemRightSize = (int) (MyScreenHeight*factor4);
			yItemRightSize = xItemRightSize;
			
			xRateSize =(int) (MyScreenHeight*factorRate);
			// The rate element keeps a 3:1 width-to-height ratio.
			yRateSize = xRateSize / 3;


		} else {
			// Tamaños
			if (MyDensity >= 2) {
				yTitleSize = (int) (MyScreenHeight*factor1);
				xTitleSize = yTitleSize * 3;
				xItem1Size = 240;
				yItem1Size = 80;
				xItem4Size = (int) (MyScreenHeight*factor4);
				yItem4Size = xItem4Size;
				xItem5Size = (int) (MyScreenHeight*factor5);
				yItem5Size = xItem5Size;
				xItemRightSize = (int) (MyScreenHeight*factor4);
				yItemRightSize = xItemRightSize;
				xRateSize =(int) (MyScreenHeight*factorRate);
				yRateSize =  xRateSize / 3;
			}
		}

		// Ubicacion
		xTitle = (MyScreenWidth - xTitleSize) / 2;
		// The title is centred vertically in the top quarter of the screen. At height 800 in
		// portrait with density 1, yTitleSize is 112 and yTitle is (200 - 112) / 2 = 44.
		yTitle = (int) ((MyScreenHeight * 0.25 - (yTitleSize)) / 2);

		xItem1 = (MyScreenWidth - xItem1Size) / 2;
		yItem1 = (int) (MyScreenHeight * 0.35);

		// Item 4 sits in the bottom-left corner and item 5 in the bottom-right.
		xItem4 = 0;
		yItem4 = MyScreenHeight - yItem4Size;

		xItem5 = MyScreenWidth - xItem5Size;
		yItem5 = MyScreenHeight - yItem5Size;

		xItemRight = MyScreenWidth - xItemRightSize;
		yItemRight = (int) (MyScreenHeight*0.45);

		// Subtitulo
		ySubtitle = (int) (MyScreenHeight*0.28);

		// Rate Me
		xRate=(MyScreenWidth-xRateSize)/2;
		// The rate element is centred horizontally against the bottom edge.
		yRate=MyScreenHeight-yRateSize;
		System.out.println("Ubicacion item3X: " + xItem5);
		System.out.println("Ubicacion item3Y: " + yItem5);

	}

}
