/*
 * Builds the card grid for the game panel, sizes the pause and title areas, and places the cards
 * with equal gaps below the title strip. The constructor runs the steps in order: blocks are
 * created in row-major order, the gaps are computed, then coordinates and rectangles are assigned.
 * A new game then fills NumbersList with random image pairs and copies it onto the blocks in the
 * same order. A resumed game instead restores image numbers, paired flags and seen flags from the
 * panel's myMDFP lists.
 */
package com.NorviTec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BlockController {

	ArrayList<Block> BlocksList = new ArrayList<Block>();

	Block LocalBlock;
	List NumbersList = new ArrayList();

	MainGamePanel MyMainGamePanel;

	public final int NUM_IMAGES = 458;
	/**
	 * Shared iteration budget for every loop in generateRandomList; reaching it ends the
	 * generation early and leaves any unfilled slots at 0.
	 */
	int NUM_MAX_SAFE_EXIT = 12000;

	public int xPause, yPause, xPauseSize, yPauseSize;
	public int xItemB, yItemB, xItemBSize, yItemBSize;
	public int xItemD, yItemD, xItemDSize, yItemDSize;

	int xSpace;
	int ySpace;
	
	public BlockController(MainGamePanel TheMainGamePanel, boolean FromPause) {

		this.MyMainGamePanel = TheMainGamePanel;
		
		this.calculateTitle();
		this.createBlocks();
		this.calculateSpaces();
		this.assignCoordinate(); // Bloques recibirán coordenadas de pintado.
		if (!FromPause){
			this.generateRandomList();
			this.assignImagesToBlocks();
		}
		else{
			this.assignDataToBlocks();
		}
	}
	public void calculateTitle(){
		yPauseSize = MyMainGamePanel.TitleSize;
		// The pause area is 1.5 times the title height, e.g. TitleSize 80 gives 120, capped at the
		// screen width.
		xPauseSize = (int) (1.5 * MyMainGamePanel.TitleSize);
		if (xPauseSize > MyMainGamePanel.widthScreen){
			xPauseSize = MyMainGamePanel.widthScreen;
		}
		
		xPause = 0;
		yPause = 0;
		
		yItemBSize = MyMainGamePanel.TitleSize;
		xItemBSize = MyMainGamePanel.widthScreen;
		
		yItemB = 0;
		xItemB = 0;		
	}
	public void createBlocks() {
		int LocalNumRow = 1;
		int LocalNumColumn = 1;
		// Numbering starts at 1; with 3 columns, the fourth pass finds column 4 and wraps to
		// column 1 of row 2.
		for (int i = 0; i < (MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns); i++) {

			if (LocalNumColumn > MyMainGamePanel.publicNumColumns) {
				LocalNumColumn = 1;
				LocalNumRow++;
			}

			LocalBlock = new Block();
			LocalBlock.columnNumber = LocalNumColumn;
			LocalBlock.rowNumber = LocalNumRow;
			LocalBlock.isTurned = false;
			LocalBlock.isPaired = false;
			LocalBlock.xsize = MyMainGamePanel.cardWidth;
			LocalBlock.ysize = MyMainGamePanel.cardHeight;
			BlocksList.add(LocalBlock);
			LocalNumColumn++;
		}
	}
	public void calculateSpaces() {
		// Equal gaps around and between cards, using integer division, e.g. width 480, cardWidth
		// 100 and 4 columns give (480 - 400) / 5 = 16.
		this.xSpace = (MyMainGamePanel.widthScreen - (MyMainGamePanel.cardWidth * MyMainGamePanel.publicNumColumns))
				/ ((MyMainGamePanel.publicNumColumns + 1));
		this.ySpace = (MyMainGamePanel.heightFixScreen - ((MyMainGamePanel.cardHeight * MyMainGamePanel.publicNumRows))) / (MyMainGamePanel.publicNumRows + 1);
	}
	public void assignCoordinate() {
		for (int i = 0; i < BlocksList.size(); i++) {
			this.LocalBlock = BlocksList.get(i);
			// Each card follows the cards and gaps to its left, e.g. column 2 with the values
			// above lands at 100 + 2 * 16 = 132.
			this.LocalBlock.xPosition = (this.LocalBlock.columnNumber - 1)
					* MyMainGamePanel.cardWidth + this.LocalBlock.columnNumber
					* this.xSpace;
			this.LocalBlock.yPosition = (this.LocalBlock.rowNumber - 1)
					* MyMainGamePanel.cardHeight + this.LocalBlock.rowNumber
					* this.ySpace;
			// Moves the grid below the title strip, which occupies the top TitleSize pixels.
			this.LocalBlock.yPosition = this.LocalBlock.yPosition + MyMainGamePanel.TitleSize;
			
			this.LocalBlock.calculatePercents();
			this.LocalBlock.calculateRects();
		}
	}
	/**
	 * Value 0 marks an empty slot. Each empty slot i gets an unused image number, and the same
	 * number is then copied into a random empty slot, so every image appears as a pair.
	 */
	public void generateRandomList() {
		int safeExit = 0;
		for (int i = 0; i < (MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns); i++) {
			NumbersList.add(0);
		}
		java.util.Random randomGenerator = new Random();
		java.util.Random secondRandomInt = new Random();
		int theRandomValue = 0;
		int anotherRandomInt = 0;
		boolean isYet = false;
		for (int i = 0; i < (MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns); i++) {
			safeExit ++;
			if (safeExit >= NUM_MAX_SAFE_EXIT){
				break;
			}
			// Slots already holding the second copy of a pair are skipped.
			int anotherInt = (int) NumbersList.get(i);
			if (anotherInt == 0) { // Si aun no se ha generado nada ahi.
				isYet = false;
				while (!isYet) {
					safeExit ++;
					if (safeExit >= NUM_MAX_SAFE_EXIT){
						if (BuildConfig.DEBUG) System.out.println("LIMITE, PELIGRO");
						return;
					}
					isYet = true; // Suponemos estar en lo cierto.
					// Generar un numero de imagen SIN estar repetido en la
					// tabla.
					theRandomValue = randomGenerator.nextInt(NUM_IMAGES + 1);
					// nextInt(NUM_IMAGES + 1) returns 0 to 458; 0 is rejected because it means
					// empty.
					if (theRandomValue == 0) {
						isYet = false;
						continue;
					}
					// Images flagged 1 as deprecated are skipped; when publicGameType is 0, only
					// images whose type matches publicChoosenGame are accepted.
					if (MyMainGamePanel.ImageDeprecated.get(theRandomValue) == 1) {
						isYet = false;
						continue;
					}
					if (MyMainGamePanel.publicGameType == 0){ // Juego especifico.
						if (MyMainGamePanel.ImageType.get(theRandomValue) != MyMainGamePanel.publicChoosenGame){ // Coincide con el juego en que estamos, si no, se salta.
							isYet = false;
							continue;							
						}
					}
					// Miramos si esta repetido ya. Si no, mientras se repita,
					// se cambiara el numero.
					for (int j = 0; j < NumbersList.size(); j++) {
						safeExit ++;
						if (safeExit >= NUM_MAX_SAFE_EXIT){
							if (BuildConfig.DEBUG) System.out.println("LIMITE, PELIGRO");
							return;
						}
						anotherInt = (int) NumbersList.get(j);
						// Scans the whole list, so a match with either copy of an earlier pair
						// forces a new draw.
						if (theRandomValue == anotherInt) {
							isYet = false;
						}
					}
				} // Fin del bucle.
				NumbersList.set(i, theRandomValue); // En esta misma posicion va la imagen.
				// Ahora, generaremos una posición aleatoria libre para ese
				// valor.
				isYet = false;
				while (!isYet) {
					safeExit ++;
					if (safeExit >= NUM_MAX_SAFE_EXIT){
						return;
					}
					anotherRandomInt = secondRandomInt.nextInt((MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns));
					// Index 0 is never chosen here; it is always filled first, at i = 0.
					if (anotherRandomInt != 0) {
						if (( (int)NumbersList.get(anotherRandomInt)) == 0) {
							isYet = true;
						}
					}
				}
				NumbersList.set(anotherRandomInt, theRandomValue);
			}
		}
	}
	public void assignImagesToBlocks(){
		for (int i = 0; i < BlocksList.size(); i++) {
			Block OneBlock = BlocksList.get(i);
			// Blocks and NumbersList share row-major indexing, so entry i belongs to block i.
			OneBlock.imageNumber = (int) NumbersList.get(i);
		}		
	}
	public void assignDataToBlocks(){
		if (BuildConfig.DEBUG) System.out.println(BlocksList.size());
		for (int i = 0; i < BlocksList.size(); i++) {
			if (BuildConfig.DEBUG) System.out.println(i);
			Block OneBlock = BlocksList.get(i);
			// Stops at the end of the saved images, leaving any later blocks with their default
			// image and flags.
			if (i < MyMainGamePanel.myMDFP.ImagesList.size()){
				OneBlock.imageNumber = (int) MyMainGamePanel.myMDFP.ImagesList.get(i);
			}
			else{
				break;
			}
			// PairedList uses the same indexing as ImagesList, with 1 meaning paired.
			OneBlock.isPaired = (int) MyMainGamePanel.myMDFP.PairedList.get(i) == 1;
			// A missing or shorter seen list leaves the block marked as not seen.
			if (MyMainGamePanel.myMDFP.ListaVisualizadas != null){
				if (MyMainGamePanel.myMDFP.ListaVisualizadas.size() > i){
					OneBlock.Visualizado = (int) MyMainGamePanel.myMDFP.ListaVisualizadas.get(i) == 1;
				}
				else{
					OneBlock.Visualizado = false;
				}
            }
			else{
				OneBlock.Visualizado = false;
			}
		}
	}	
}
