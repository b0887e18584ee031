package com.NorviTec;

/**
 * The same kind of layout holder, for 12 square items. Portrait uses 3 rows of 4; landscape uses 2
 * rows of 6. The column gap is derived so the margins equal the gaps, instead of centring a fixed
 * gap.
 */
public class MenuXYChooseMenuImproved {

	// ================================
	// Необхідні змінні для роботи класу
	// ================================
	// Константи для виконання орієнтованих розрахунків
	private double factorT, factorM, factorI, factorBetweenY;

	// Розмір пунктів меню
	int SizeItems;

	// for MARK : Розміри по осі X для 12 пунктів (за умовчанням)
	public int xItem1Size, xItem2Size, xItem3Size, xItem4Size, xItem5Size,
			xItem6Size, xItem7Size, xItem8Size, xItem9Size, xItem10Size,
			xItem11Size, xItem12Size;
	
	// for MARK : Розміри по осі Y для 12 пунктів (за умовчанням)
	public int yItem1Size, yItem2Size, yItem3Size, yItem4Size, yItem5Size,
			yItem6Size, yItem7Size, yItem8Size, yItem9Size, yItem10Size,
			yItem11Size, yItem12Size;
	
	// Простір між пунктами меню по осі X та Y
	int SpaceBetweenItemsX, SpaceBetweenItemsY;

	// for MARK : Позиції по осі X для 12 пунктів (за умовчанням)
	public int xItem1, xItem2, xItem3, xItem4, xItem5,
			   xItem6, xItem7, xItem8, xItem9, xItem10,
			   xItem11, xItem12; 

	// for MARK : Позиції по осі Y для 12 пунктів (за умовчанням)
	public int yItem1, yItem2, yItem3, yItem4, yItem5,
			   yItem6, yItem7, yItem8, yItem9, yItem10,
			   yItem11, yItem12; 
	
	// Розмір заголовку програми
	public int
	yTitleSize,			// Висота заголовку
	xTitleSize, 		// Довжина заголовку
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
	
	

	// Конструктор
	public MenuXYChooseMenuImproved(int ScreenWidth, int ScreenHeight, int TerrainSize) {

		// Константи для виконання орієнтованих розрахунків
		// Орієнтація для ПОРТРЕТНОЇ орієнтації
		if (ScreenHeight > ScreenWidth) {
			
			// The title factors match MenuXYChooseMenu; only the item and gap factors differ.
			if(TerrainSize == 1)
			{
				factorT = 0.18;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			else
			{
				factorT = 0.11;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			
			
			
			factorM = 0.14;
			
			// Items here are larger than in the 20-item layout. At width 1080, (int)(1080 * 0.22)
			// = 237 px.
			factorI = 0.22;
			
			factorBetweenY = 0.02;
			
			SizeItems = (int) (ScreenWidth * factorI);		// Розрахувати розмір ПУНКТУ !!!
			
		} else	// Орієнтація для ЛАНДШАФТНОЇ орієнтації
		{
			
			if(TerrainSize == 1)
			{
				factorT = 0.22;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			else
			{
				factorT = 0.15;		// Константа для РОЗМІРУ ЗАГОЛОВКУ
			}
			
			factorM = 0.20;
			
			// In landscape the size follows height: (int)(1080 * 0.18) = 194 px at 1920x1080.
			factorI = 0.18;
			
			factorBetweenY = 0.03;
			
			SizeItems = (int) (ScreenHeight * factorI);		// Розрахувати розмір ПУНКТУ !!!
		}
		// =========================================================================================================================================
		// Розрахувати позицію пунктів за замовчуванням
		final int PSI = (int) (ScreenHeight * 0.25);
		
		
		// =====================================
		// РОЗМІРИ ПУНКТІВ, ЯКІ ВИЗНАЧАЮТЬСЯ ЗА УМОВЧАННЯМ
		// =====================================
		// Задати всім довжинам однаковий початковий розмір
		xItem1Size = SizeItems;
		// Sizes must be set before the positions below, which add these fields.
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
		
		
		
		// =====================================
		// РОЗТАШУВАТИ ДЛЯ ПОРТРЕТНОЇ ОРІЄНТАЦІЇ
		// =====================================
		if (ScreenHeight > ScreenWidth) {
			
			// Простір між пунктами меню по осі X (локальна змінна, поле класу не змінюється)
			int SpaceBetweenItemsX = (ScreenWidth - SizeItems * 4) / 5;
			
			// Простір між пунктами меню по осі Y (локальна змінна, поле класу не змінюється)
			int SpaceBetweenItemsY = (int) (ScreenHeight * factorBetweenY);
			
			// =====================================
			// Розрахунок позицій пунктів по осі X
			// =====================================
			xItem1 = SpaceBetweenItemsX * 1;
			// Four items and five equal gaps split the width, with both margins equal to one gap.
			// At 1080: (1080 - 948) / 5 = 26; item 4 ends at 1052, and integer division leaves 2
			// px of extra right margin.
			xItem2 = SpaceBetweenItemsX * 2 + xItem1Size;
			xItem3 = SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size;
			xItem4 = SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size;
			
			// Rows restart at one gap from the left, so columns line up.
			xItem5 = SpaceBetweenItemsX * 1;
			xItem6 = SpaceBetweenItemsX * 2 + xItem5Size;
			xItem7 = SpaceBetweenItemsX * 3 + xItem5Size + xItem6Size;
			xItem8 = SpaceBetweenItemsX * 4 + xItem5Size + xItem6Size + xItem7Size;

			xItem9 = SpaceBetweenItemsX * 1;
			xItem10 = SpaceBetweenItemsX * 2 + xItem9Size;
			xItem11 = SpaceBetweenItemsX * 3 + xItem9Size + xItem10Size;
			xItem12 = SpaceBetweenItemsX * 4 + xItem9Size + xItem10Size + xItem11Size;
			
			// =====================================
			// Розрахунок позицій пунктів по осі Y
			// =====================================
			yItem1 = PSI;
			// All orientations start the first row at 25% of the height.
			yItem2 = PSI;
			yItem3 = PSI;
			yItem4 = PSI;

			// The next row is shifted down by one item height plus one vertical gap. At 1080x1920:
			// 237 + 480 + 38 = 755.
			yItem5 = yItem1Size + PSI + SpaceBetweenItemsY * 1;
			yItem6 = yItem2Size + PSI + SpaceBetweenItemsY * 1;
			yItem7 = yItem3Size + PSI + SpaceBetweenItemsY * 1;
			yItem8 = yItem4Size + PSI + SpaceBetweenItemsY * 1;

			yItem9 = yItem1Size + PSI + yItem5Size + SpaceBetweenItemsY * 2;
			yItem10 = yItem2Size + PSI + yItem6Size + SpaceBetweenItemsY * 2;
			yItem11 = yItem3Size + PSI + yItem7Size + SpaceBetweenItemsY * 2;
			yItem12 = yItem4Size + PSI + yItem8Size + SpaceBetweenItemsY * 2;
		}
		else
		{
			// =====================================
			// РОЗТАШУВАТИ ДЛЯ ЛАНДШАФТНОЇ ОРІЄНТАЦІЇ
			// =====================================
			// Простір між пунктами меню по осі X (локальна змінна, поле класу не змінюється)
			int SpaceBetweenItemsX = (ScreenWidth - SizeItems * 6) / 7;
			
			// Простір між пунктами меню по осі Y (локальна змінна, поле класу не змінюється)
			int SpaceBetweenItemsY = (int) (ScreenHeight * factorBetweenY);
			
			// Six items and seven gaps split the width. At 1920x1080: (1920 - 1164) / 7 = 108. If
			// items were wider than width/6 the gap would go negative and items would overlap.
			xItem1 = SpaceBetweenItemsX * 1;
			xItem2 = SpaceBetweenItemsX * 2 + xItem1Size;
			xItem3 = SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size;
			xItem4 = SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size;
			xItem5 = SpaceBetweenItemsX * 5 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
			xItem6 = SpaceBetweenItemsX * 6 + xItem1Size + xItem2Size + xItem3Size + xItem4Size + xItem5Size;

			// The second landscape row restarts at one gap, under item 1.
			xItem7 = SpaceBetweenItemsX * 1;
			xItem8 = SpaceBetweenItemsX * 2 + xItem7Size;
			xItem9 = SpaceBetweenItemsX * 3 + xItem7Size + xItem8Size;
			xItem10 = SpaceBetweenItemsX * 4 + xItem7Size + xItem8Size + xItem9Size;
			xItem11 = SpaceBetweenItemsX * 5 + xItem7Size + xItem8Size + xItem9Size + xItem10Size;
			xItem12 = SpaceBetweenItemsX * 6 + xItem7Size + xItem8Size + xItem9Size + xItem10Size + xItem11Size;
			
			// =====================================
			// Розрахунок позицій пунктів по осі Y
			// =====================================
			yItem1 = PSI;
			// Only two rows exist in landscape, so items 1 to 6 share PSI.
			yItem2 = PSI;
			yItem3 = PSI;
			yItem4 = PSI;
			yItem5 = PSI;
			yItem6 = PSI;

			// The second row is placed at 194 + 270 + 32 = 496 at 1920x1080.
			yItem7 = yItem1Size + PSI + SpaceBetweenItemsY * 1;
			yItem8 = yItem2Size + PSI + SpaceBetweenItemsY * 1;
			yItem9 = yItem3Size + PSI + SpaceBetweenItemsY * 1;
			yItem10 = yItem4Size + PSI + SpaceBetweenItemsY * 1;
			yItem11 = yItem5Size + PSI + SpaceBetweenItemsY * 1;
			yItem12 = yItem6Size + PSI + SpaceBetweenItemsY * 1;

		}
		// =========================================================================================================================================
		  
		  
		
		// =========================================================================================================================================
		// ====================================================
	    // Розрахунок позиції заголовку програми в Головному Меню
		// ====================================================
		if (TerrainSize == 1) {		
	    	// Задати константами розміри для розмітки
			yTitleSize = (int)(ScreenHeight * factorT);
			// The title box is twice its height in width. As in the other class, a TerrainSize
			// below 1 leaves these sizes at 0.
			xTitleSize = yTitleSize * 2;
			xItemMSize = (int)(ScreenHeight * factorM);
			yItemMSize = xItemMSize;
			} else
			if (TerrainSize >= 2)
			{
			// Задати константами розміри для розмітки
			yTitleSize = (int)(ScreenHeight * factorT);
			xTitleSize = yTitleSize * 2;
			xItemMSize = (int)(ScreenHeight * factorM);
			yItemMSize = xItemMSize;
		}
		
		// Задати розміри та позиції заголовку
		xTitle = (ScreenWidth - xTitleSize) / 2;
		// The title is centred within the top quarter, above PSI; a negative result puts its top
		// above the screen edge.
		yTitle = (int)((ScreenHeight*0.25 - yTitleSize) / 2);
		// ======================================
		// Задати розміри та позицію кнопки ЗАД
		// ======================================
		xItemM = 0;										
		// The "Зад" element sits flush with the bottom-left corner.
		yItemM = ScreenHeight - yItemMSize;
	}
}
