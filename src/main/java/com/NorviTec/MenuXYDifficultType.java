/*
 * Computes pixel positions and sizes for a screen with a title, a row of three equal square items
 * and a square corner item, all derived from the screen width and height. The constructor picks
 * scale factors by orientation (portrait when height exceeds width) and by type, then fills the
 * public fields, which callers read after construction. Nothing is recomputed later, so a new
 * instance is needed when the screen size changes.
 */
package com.NorviTec;

public class MenuXYDifficultType {
    private double factorT,factorM,factorI,factorBetweenY;
    int SizeItems;
    public int xItem1Size, xItem2Size, xItem3Size;
    public int yItem1Size,yItem2Size,yItem3Size;
    
    int SpaceBetweenItemsX,SpaceAtCornersX,SpaceBetweenItemsY;
    
    public int xItem1,xItem2,xItem3, yItem1,yItem2,yItem3;
    
    public int yTitleSize,xTitleSize, xItemMSize,yItemMSize;
    public int xTitle, yTitle,xItemM, yItemM;
    
    /**
     * In portrait the item size comes from the width, and in landscape from the height, so the
     * shorter side always limits the row.
     */
    public MenuXYDifficultType(int width, int height, int type){
        
        if(height > width){
            if(type==1){factorT=0.18;}else{factorT=0.11;}
            factorM=0.14;
            factorI=.27;
            factorBetweenY=0.02;
            // Example: a 1080x1920 portrait screen gives SizeItems = (int)(1080*0.27) = 291.
            SizeItems=(int)(width*factorI);
            
        }else{
            if(type==1){factorT=0.22;}else{factorT=0.15;}
            factorM=0.20;
            factorI=.26;
            factorBetweenY=0.03;
            SizeItems=(int)(height*factorI);
            
        }   
        
        // Each item in the row shares this top edge; for height 1920 it is (int)(729.6) = 729.
        int PSI=(int)((double)height*0.38);
        
        xItem1Size=SizeItems;
        xItem2Size=SizeItems;
        xItem3Size=SizeItems;
        yItem1Size=SizeItems;
        yItem2Size=SizeItems;
        yItem3Size=SizeItems;
        
        if(height > width){    
            SpaceBetweenItemsX=(int)((double)width*0.02);
            // Whatever width the items and two gaps leave is split evenly into the two side
            // margins, which centres the row. With width 1080: gap 21, 2*21+3*291 = 915, margin
            // (1080-915)/2 = 82, so items start at 82, 394 and 706.
            SpaceAtCornersX=(width-(SpaceBetweenItemsX*2+SizeItems*3))/2;
            SpaceBetweenItemsY=(int)((double)height*factorBetweenY);
            
            xItem1=SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2=SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem3=SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;

            yItem1=PSI;
            yItem2=PSI;
            yItem3=PSI;
            
            
        }else{
            SpaceBetweenItemsX=(int)((double)width*0.02);
            SpaceAtCornersX=(width-(SpaceBetweenItemsX*2+SizeItems*3))/2;
            SpaceBetweenItemsY=(int)((double)height*factorBetweenY);
            
            xItem1=SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2=SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem3=SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;

            
            yItem1=PSI;
            yItem2=PSI;
            yItem3=PSI;
            
        }        
        // A type below 1 matches neither branch, so the title and corner sizes stay 0 and yItemM
        // ends up equal to height.
        if(type==1){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*3;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
                    
        }else if(type>=2){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*3;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
            
        }
       
        
        xTitle=(width-xTitleSize)/2;
        // Centres the title inside the top quarter of the screen. With height 1920 and type 1 in
        // portrait: yTitleSize 345, (480-345)/2 = 67.5, truncated to 67; xTitle = (1080-1035)/2 =
        // 22.
        yTitle=(int)(((double)height*0.25-yTitleSize)/2);
        
        xItemM=0;
        // The corner item is pinned to the bottom-left corner.
        yItemM=height-yItemMSize;

    }
}
