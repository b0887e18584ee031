package com.NorviTec;

/**
 * Computes the pixel size and top-left position of every element on the selection screen once, in
 * the constructor, from the screen size. Items sit in a grid of 4 rows by 5 columns, every item is
 * square, and the public fields are read directly by callers.
 */
public class MenuXYChooseMenu {

	// ================================
	// Необхідні змінні для роботи класу
	// ================================

	// Константи для виконання орієнтованих розрахунків
	private double factorT, factorM, factorI, factorBetweenY;

	// Розмір пунктів меню
	int SizeItems;

	// for MARK : Розміри по осі X для 20 пунктів (за умовчанням)
	public int xItem1Size, xItem2Size, xItem3Size, xItem4Size, xItem5Size,
	xItem6Size, xItem7Size, xItem8Size, xItem9Size, xItem10Size,
	xItem11Size, xItem12Size, xItem13Size, xItem14Size, xItem15Size,
	xItem16Size, xItem17Size, xItem18Size, xItem19Size, xItem20Size;
	
	// for MARK : Розміри по осі Y для 20  пунктів (за умовчанням)
	public int yItem1Size, yItem2Size, yItem3Size, yItem4Size, yItem5Size,
	yItem6Size, yItem7Size, yItem8Size, yItem9Size, yItem10Size,
	yItem11Size, yItem12Size, yItem13Size, yItem14Size, yItem15Size,
	yItem16Size, yItem17Size, yItem18Size, yItem19Size, yItem20Size;
	
	// Простір між пунктами меню по осі X та Y
	int SpaceBetweenItemsX,SpaceAtCornersX, SpaceBetweenItemsY;

	// for MARK : Позиції по осі X для 20 пунктів (за умовчанням)
	public int	xItem1, xItem2, xItem3, xItem4, xItem5,
	xItem6, xItem7, xItem8, xItem9, xItem10,
	xItem11, xItem12, xItem13, xItem14, xItem15,
	xItem16, xItem17, xItem18, xItem19, xItem20;

	// for MARK : Позиції по осі Y для 20 пунктів (за умовчанням)
	public int	yItem1, yItem2, yItem3, yItem4, yItem5,
	yItem6, yItem7, yItem8, yItem9, yItem10,
	yItem11, yItem12, yItem13, yItem14, yItem15,
	yItem16, yItem17, yItem18, yItem19, yItem20;
	
	// Розмір заголовку програми
	public int
	yTitleSize,			// Висота заголовку
	xTitleSize,			// Довжина заголовку
	xItemMSize,			// Довжина елементу Зад
	yItemMSize;			// Висота елементу Зад
	
	// Позиція заголовку програми
	public int
	xTitle,				// Позиція заголовку по осі X
	yTitle;				// Позиція заголовку по осі Y
	
	// Позиція елементу меню "Зад"
	public int
	xItemM,				// Позиція елементу Зад по осі X
	yItemM;				// Позиція елементу Зад по осі Y
	
	

	/**
	 * Конструктор
	 * @param ScreenWidth ширина доступного екранного простору для розтитування елементу
	 * @param ScreenHeight висота доступного екранного простору для розтитування елементу
	 * @param TerrainSize розмір ігрового поля
	 */
	public MenuXYChooseMenu(int ScreenWidth, int ScreenHeight, int TerrainSize)
	{
		// Константи для виконання орієнтованих розрахунків
		// Орієнтація для ПОРТРЕТНОЇ орієнтації
		if (ScreenHeight > ScreenWidth)
		{
			// TerrainSize == 1 gets a taller title than any other value; the same factorT is read
			// again in the title block below.
			if(TerrainSize == 1)
			{
				factorT = 0.18;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			else
			{
				factorT = 0.11;
			}
			
			// factorM sizes the square "Зад" element as a fraction of ScreenHeight, not of width,
			// in both orientations.
			factorM = 0.14;
			
			factorI = 0.15;
			
			factorBetweenY = 0.015;
			
			// In portrait the item side follows width. At 1080x1920 it is (int)(1080 * 0.15) = 162
			// px.
			SizeItems = (int)(ScreenWidth * factorI);		// Розрахувати розмір ПУНКТУ !!!
		}
		else	// Орієнтація для ЛАНДШАФТНОЇ орієнтації
		{
			
			// A square screen (height equal to width) takes this landscape branch, because the
			// portrait test is strict.
			if(TerrainSize == 1)
			{
				factorT = 0.22;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			else
			{
				factorT = 0.15;
			}
			
			factorM = 0.20;
			factorI = 0.14;
			
			factorBetweenY = 0.025;
			
			// In landscape the item side follows height instead, so a wide screen cannot push the
			// grid off the bottom. At 1920x1080 it is (int)(1080 * 0.14) = 151 px.
			SizeItems = (int)(ScreenHeight * factorI);		// Розрахувати розмір ПУНКТУ !!!
		}
		
		
		// =====================================================
		// РОЗМІРИ ПУНКТІВ, ЯКІ ВИЗНАЧАЮТЬСЯ ЗА УМОВЧАННЯМ
		// =====================================================
		// Задати всім довжинам однаковий початковий розмір
		xItem1Size = SizeItems;
		// Every size starts equal to SizeItems. The position formulas below still add the
		// individual size fields, so the grid stays consistent only if any size change is made
		// before those formulas run.
		xItem2Size = SizeItems;
		xItem3Size = SizeItems;
		xItem4Size = SizeItems;
		xItem5Size = SizeItems;
		xItem6Size = SizeItems;
		xItem7Size = SizeItems;
		xItem8Size = SizeItems;
		xItem9Size = SizeItems;
		xItem10Size = SizeItems;
		xItem11Size = SizeItems;
		xItem12Size = SizeItems;
		xItem13Size = SizeItems;
		xItem14Size = SizeItems;
		xItem15Size = SizeItems;
		xItem16Size = SizeItems;
		xItem17Size = SizeItems;
		xItem18Size = SizeItems;
		xItem19Size = SizeItems;
		xItem20Size = SizeItems;
		
		// Задати всім висотам однаковий початковий розмір
		yItem1Size = SizeItems;
		yItem2Size = SizeItems;
		yItem3Size = SizeItems;
		yItem4Size = SizeItems;
		yItem5Size = SizeItems;
		yItem6Size = SizeItems;
		yItem7Size = SizeItems;
		yItem8Size = SizeItems;
		yItem9Size = SizeItems;
		yItem10Size = SizeItems;
		yItem11Size = SizeItems;
		yItem12Size = SizeItems;
		yItem13Size = SizeItems;
		yItem14Size = SizeItems;
		yItem15Size = SizeItems;
		yItem16Size = SizeItems;
		yItem17Size = SizeItems;
		yItem18Size = SizeItems;
		yItem19Size = SizeItems;
		yItem20Size = SizeItems;
		
		// =====================================
		// Розрахувати позицію пунктів за замовчуванням
		// =====================================
		final int PSI;

		// =====================================
		// РОЗТАШУВАТИ ДЛЯ ПОРТРЕТНОЇ ОРІЄНТАЦІЇ
		// =====================================
		if (ScreenHeight > ScreenWidth)
		{
			// Задати початкову вертикальну позицію першого пункту
			PSI = (int)(ScreenHeight * 0.3);
			
			// Простір між пунктами меню по осі X
			SpaceBetweenItemsX = (int)(ScreenWidth * 0.015);
			
			// Простір з обох боків екрану на осі X
			SpaceAtCornersX = (ScreenWidth - (SpaceBetweenItemsX*4 + SizeItems*5)) / 2;
			
			// Простір між пунктами меню по осі Y
			SpaceBetweenItemsY = (int)(ScreenHeight * factorBetweenY);
			
			// =====================================
			// Розрахунок позицій пунктів по осі X
			// =====================================
			xItem1 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			// Each column's x is the left margin, plus one gap per earlier column, plus the widths
			// of the earlier items in the same row.
			xItem2 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
			xItem3 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
			xItem4 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
			xItem5 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;

			// Each row of five restarts at the left margin, so items 6, 11 and 16 line up under
			// item 1.
			xItem6 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem7 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem6Size;
			xItem8 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem6Size + xItem7Size;
			xItem9 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem6Size + xItem7Size + xItem8Size;
			xItem10 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem6Size + xItem7Size + xItem8Size + xItem9Size;

			xItem11 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem12 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem11Size;
			xItem13 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem11Size + xItem12Size;
			xItem14 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem11Size + xItem12Size + xItem13Size;
			xItem15 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem11Size + xItem12Size + xItem13Size + xItem14Size;
			
			xItem16 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem17 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem16Size;
			xItem18 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem16Size + xItem17Size;
			xItem19 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem16Size + xItem17Size + xItem18Size;
			xItem20 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem16Size + xItem17Size + xItem18Size + xItem19Size;

			// =====================================
			// Розрахунок позицій пунктів по осі Y
			// =====================================
			yItem1 = PSI;
			// The first row sits at 30% of the height. At 1920 px that is PSI = 576.
			yItem2 = PSI;
			yItem3 = PSI;
			yItem4 = PSI;
			yItem5 = PSI;

			// A row's y is PSI, plus the heights of the items above it in the same column, plus
			// one vertical gap per row above. At 1080x1920: 162 + 576 + 28 = 766.
			yItem6 = yItem1Size + PSI + SpaceBetweenItemsY * 1;
			yItem7 = yItem2Size + PSI + SpaceBetweenItemsY * 1;
			yItem8 = yItem3Size + PSI + SpaceBetweenItemsY * 1;
			yItem9 = yItem4Size + PSI + SpaceBetweenItemsY * 1;
			yItem10 = yItem5Size + PSI + SpaceBetweenItemsY * 1;

			yItem11 = yItem1Size + PSI + yItem6Size + SpaceBetweenItemsY * 2;
			yItem12 = yItem2Size + PSI + yItem7Size + SpaceBetweenItemsY * 2;
			yItem13 = yItem3Size + PSI + yItem8Size + SpaceBetweenItemsY * 2;
			yItem14 = yItem4Size + PSI + yItem9Size + SpaceBetweenItemsY * 2;
			yItem15 = yItem5Size + PSI + yItem10Size + SpaceBetweenItemsY * 2;
			
			// The fourth row ends at PSI + 4*size + 3*gap. At 1080x1920 that is 576 + 648 + 84 =
			// 1308, well inside the height.
			yItem16 = yItem1Size + PSI + yItem6Size + yItem11Size + SpaceBetweenItemsY * 3;
			yItem17 = yItem2Size + PSI + yItem7Size + yItem12Size + SpaceBetweenItemsY * 3;
			yItem18 = yItem3Size + PSI + yItem8Size + yItem13Size + SpaceBetweenItemsY * 3;
			yItem19 = yItem4Size + PSI + yItem9Size + yItem14Size + SpaceBetweenItemsY * 3;
			yItem20 = yItem5Size + PSI + yItem10Size + yItem15Size + SpaceBetweenItemsY * 3;
		}
		else
		{
			// =========================================
			// РОЗТАШУВАТИ ДЛЯ ЛАНДШАФТНОЇ ОРІЄНТАЦІЇ
			// =========================================
			// Задати початкову вертикальну позицію першого пункту
			PSI = (int)(ScreenHeight * 0.25);
			
			// Простір між пунктами меню по осі X
			SpaceBetweenItemsX = (int)(ScreenWidth * 0.015);
			
			// Простір з обох боків екрану на осі X
			SpaceAtCornersX = (ScreenWidth - (SpaceBetweenItemsX*4 + SizeItems*5)) / 2;
			
			// Простір між пунктами меню по осі Y
			SpaceBetweenItemsY = (int)(ScreenHeight * factorBetweenY);
			
			// =====================================
			// Розрахунок позицій пунктів по осі X
			// =====================================
			xItem1 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			// The landscape x layout matches portrait; only the inputs differ. At 1920x1080: gap
			// (int)(1920 * 0.015) = 28, margin (1920 - (112 + 755)) / 2 = 526.
			xItem2 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
			xItem3 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
			xItem4 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
			xItem5 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
			
			xItem6 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem7 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem6Size;
			xItem8 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem6Size + xItem7Size;
			xItem9 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem6Size + xItem7Size + xItem8Size;
			xItem10 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem6Size + xItem7Size + xItem8Size + xItem9Size;
			
			xItem11 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem12 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem11Size;
			xItem13 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem11Size + xItem12Size;
			xItem14 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem11Size + xItem12Size + xItem13Size;
			xItem15 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem11Size + xItem12Size + xItem13Size + xItem14Size;
			
			xItem16 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
			xItem17 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem16Size;
			xItem18 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem16Size + xItem17Size;
			xItem19 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem16Size + xItem17Size + xItem18Size;
			xItem20 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem16Size + xItem17Size + xItem18Size + xItem19Size;
			
			// =====================================
			// Розрахунок позицій пунктів по осі Y
			// =====================================
			yItem1 = PSI;
			// The landscape first row starts higher, at 25% of the height: 270 at 1080 px. The row
			// gap is (int)(1080 * 0.025) = 27.
			yItem2 = PSI;
			yItem3 = PSI;
			yItem4 = PSI;
			yItem5 = PSI;
			
			yItem6 = yItem1Size + PSI + SpaceBetweenItemsY * 1;
			yItem7 = yItem2Size + PSI + SpaceBetweenItemsY * 1;
			yItem8 = yItem3Size + PSI + SpaceBetweenItemsY * 1;
			yItem9 = yItem4Size + PSI + SpaceBetweenItemsY * 1;
			yItem10 = yItem5Size + PSI + SpaceBetweenItemsY * 1;
			
			yItem11 = yItem1Size + PSI + yItem6Size + SpaceBetweenItemsY * 2;
			yItem12 = yItem2Size + PSI + yItem7Size + SpaceBetweenItemsY * 2;
			yItem13 = yItem3Size + PSI + yItem8Size + SpaceBetweenItemsY * 2;
			yItem14 = yItem4Size + PSI + yItem9Size + SpaceBetweenItemsY * 2;
			yItem15 = yItem5Size + PSI + yItem10Size + SpaceBetweenItemsY * 2;
			
			yItem16 = yItem1Size + PSI + yItem6Size + yItem11Size + SpaceBetweenItemsY * 3;
			yItem17 = yItem2Size + PSI + yItem7Size + yItem12Size + SpaceBetweenItemsY * 3;
			yItem18 = yItem3Size + PSI + yItem8Size + yItem13Size + SpaceBetweenItemsY * 3;
			yItem19 = yItem4Size + PSI + yItem9Size + yItem14Size + SpaceBetweenItemsY * 3;
			yItem20 = yItem5Size + PSI + yItem10Size + yItem15Size + SpaceBetweenItemsY * 3;
		}
		// =========================================================================================================================================
		  
		  
		
		// =========================================================================================================================================
		// ====================================================
	    // Розрахунок позиції заголовку програми в Головному Меню
		// ====================================================
		if (TerrainSize == 1) {		
	    	// Задати константами розміри для розмітки
			yTitleSize = (int)(ScreenHeight * factorT);
			// The title box is twice as wide as it is tall. Portrait 1080x1920 with TerrainSize 1
			// gives 345 x 690.
			xTitleSize = yTitleSize * 2;
			xItemMSize = (int)(ScreenHeight * factorM);
			yItemMSize = xItemMSize;
			} else
			if (TerrainSize >= 2)
			{
			// Задати константами розміри для розмітки
			yTitleSize = (int)(ScreenHeight * factorT);
			// This branch is identical to the one above; the two differ only through the factorT
			// chosen earlier. If TerrainSize is below 1, neither branch runs and all four sizes
			// stay 0.
			xTitleSize = yTitleSize * 2;
			xItemMSize = (int)(ScreenHeight * factorM);
			yItemMSize = xItemMSize;
		}
		
		// Задати розміри та позиції заголовку
		xTitle = (ScreenWidth - xTitleSize) / 2;
		// The title is centred inside the top quarter of the screen, which ends where the
		// landscape grid begins. Portrait 1080x1920, TerrainSize 1: x = (1080 - 690) / 2 = 195, y
		// = (480 - 345) / 2 = 67.
		yTitle = (int)((ScreenHeight*0.25 - yTitleSize) / 2);
		// ======================================
		// Задати розміри та позицію кнопки ЗАД
		// ======================================
		xItemM = 0;										
		// The "Зад" element is pinned to the bottom-left corner. Its bottom edge equals
		// ScreenHeight: 1920 - 268 = 1652.
		yItemM = ScreenHeight - yItemMSize;
	} // Кінець звичайного конструктора public MenuXYChooseMenu(...){...}
	
	
	
}  // Кінець основного класу com.NorviTec.MenuXYChooseMenu
