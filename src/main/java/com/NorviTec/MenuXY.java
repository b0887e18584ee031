/*
 * Computes pixel sizes and top-left positions for a menu's title and item buttons from the screen
 * size. Every size is a fraction of the screen height, and the fractions change with orientation.
 * Positions are derived from those sizes, so each size must be set before the coordinates that use
 * it.
 */
package com.NorviTec;

public class MenuXY {
	private double factor1;
	private double factor2;
	private double factor3;
	private double factorO;
	private double factorT;
	private double factorAllOptions;
	
	public int yTitleSize;
	public int xTitleSize;

	public int xItem1Size;
	public int yItem1Size;
	public int xItem2Size;
	public int yItem2Size;
	public int xItem3Size;
	public int yItem3Size;
	public int xItemSSize;
	public int yItemSSize;
	public int xItemPSize;
	public int yItemPSize;
	public int xItemFondoSize;
	public int yItemFondoSize;

	public int xItem1;
	public int yItem1;
	public int xItem3;
	public int yItem3;
	public int xItem2;
	public int yItem2;
	public int xItemP;
	public int yItemP;
	public int xItemS;
	public int yItemS;
	public int xItemFondo;
	public int yItemFondo;

	public int xTitle;
	public int yTitle;

	public MenuXY(int MyScreenWidth, int MyScreenHeight, int MyDensity) {
		// A screen counts as portrait only when it is strictly taller than wide, so square screens
		// get the landscape factors.
		if (MyScreenHeight > MyScreenWidth) {
			factor1 = 0.23;
			factor2 = 0.14;
			factor3 = 0.14;
			factorO = 0.14;
			factorT = 0.18;
			factorAllOptions = 0.10;		} else {
			factor1 = 0.34;
			factor2 = 0.20;
			factor3 = 0.20;
			factorO = 0.20;
			factorT = 0.22;
			factorAllOptions = 0.16;
		}

		// Items 2 and 3 sit in the bottom-right corner, and P, S and Fondo run along the
		// bottom-left with 5 px gaps. At height 800 in portrait, SizeAll is 80, xItemS is 85 and
		// xItemFondo is 170.
		if (MyScreenHeight > MyScreenWidth) {
			// Tamaños

			int SizeAll = (int) (MyScreenHeight * factorAllOptions);


			yTitleSize = (int) (MyScreenHeight * factorT);
			// The title is always three times as wide as it is tall.
			xTitleSize = yTitleSize * 3;
			xItem1Size = (int) (MyScreenHeight * factor1);
			yItem1Size = xItem1Size;
			xItem2Size = SizeAll;
			yItem2Size = SizeAll;
			xItem3Size = SizeAll;
			yItem3Size = SizeAll;
			xItemSSize = SizeAll;
			yItemSSize = SizeAll;
			xItemPSize = SizeAll;
			yItemPSize = SizeAll;
			xItemFondoSize = SizeAll;
			yItemFondoSize = SizeAll;

			// Ubicaciones XY

			xItem1 = (MyScreenWidth - xItem1Size) / 2;
			// Item 1 is centred horizontally, with its top edge at 45% of the height.
			yItem1 = (int) (MyScreenHeight * 0.45);

			xItem3 = MyScreenWidth - xItem3Size;
			yItem3 = MyScreenHeight - yItem3Size;

			// Item 2 sits just left of item 3, with a 5 px gap between them.
			xItem2 = MyScreenWidth - xItem3Size - xItem2Size - 5;
			yItem2 = MyScreenHeight - yItem2Size;

			xItemP = 1;
			yItemP = MyScreenHeight - yItemPSize;

			xItemS = xItemPSize + 5;
			yItemS = MyScreenHeight - yItemSSize;

			xItemFondo = xItemPSize + xItemSSize + 10;
			yItemFondo = MyScreenHeight - yItemFondoSize;

		} else {

			// Tamaños
			yTitleSize = (int) (MyScreenHeight * factorT);
			xTitleSize = yTitleSize * 3;
			xItem1Size = (int) (MyScreenHeight * factor1);
			yItem1Size = xItem1Size;

			int SizeAll = (int) (MyScreenHeight * factorAllOptions);

			xItemSSize = SizeAll;
			yItemSSize = SizeAll;
			xItemPSize = SizeAll;
			yItemPSize = SizeAll;
			xItemFondoSize = SizeAll;
			yItemFondoSize = SizeAll;

			xItem2Size = SizeAll;
			yItem2Size = SizeAll;
			xItem3Size = SizeAll;
			yItem3Size = SizeAll;

			// Ubicacion

			xItemP = 1;
			yItemP = MyScreenHeight - yItemPSize;
			xItemS = xItemPSize + 5;
			yItemS = MyScreenHeight - yItemSSize;
			xItemFondo = xItemPSize + xItemSSize + 10;
			yItemFondo = MyScreenHeight - yItemFondoSize;
			xItem1 = (MyScreenWidth - xItem1Size) / 2;
			yItem1 = (int) (MyScreenHeight * 0.45);
			xItem3 = MyScreenWidth - xItem3Size;
			yItem3 = MyScreenHeight - yItem3Size;
			xItem2 = MyScreenWidth - xItem3Size - xItem2Size - 5;
			yItem2 = MyScreenHeight - yItem2Size;

		}

		xTitle = (MyScreenWidth - xTitleSize) / 2;
		// The title is centred vertically within the top 67% of the screen. At height 800 in
		// portrait, yTitleSize is 144 and yTitle is (536 - 144) / 2 = 196.
		yTitle = (int) ((MyScreenHeight * 0.67 - (yTitleSize)) / 2);

	}
}
