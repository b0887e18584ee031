/*
 * Lays out a screen with a title, two equal square items side by side and a square corner item,
 * using the same factors as the three-item layout. The constructor chooses factors by orientation
 * and type and leaves the results in public fields for callers to read. Here the title is twice as
 * wide as it is tall, and the two-item row is centred horizontally at 38% of the screen height.
 */
package com.NorviTec;

public class MenuXYGameType {
    private double factorT,factorM,factorI,factorBetweenY;
    int SizeItems;
    public int xItem1Size, xItem2Size;
    public int yItem1Size,yItem2Size;
    
    int SpaceBetweenItemsX,SpaceAtCornersX,SpaceBetweenItemsY;
    
    public int xItem1,xItem2, yItem1,yItem2;
    
    public int yTitleSize,xTitleSize, xItemMSize,yItemMSize;
    public int xTitle, yTitle,xItemM, yItemM;
    
    public MenuXYGameType(int width, int height, int type){
        
        // The item side comes from the width in portrait and from the height in landscape.
        if(height > width){
            if(type==1){factorT=0.18;}else{factorT=0.11;}
            factorM=0.14;
            factorI=.27;
            factorBetweenY=0.02;
            SizeItems=(int)(width*factorI);
            
        }else{
            if(type==1){factorT=0.22;}else{factorT=0.15;}
            factorM=0.20;
            factorI=.26;
            factorBetweenY=0.03;
            SizeItems=(int)(height*factorI);
            
        }   
        
        int PSI=(int)((double)height*0.38);
        
        xItem1Size=SizeItems;
        xItem2Size=SizeItems;
        yItem1Size=SizeItems;
        yItem2Size=SizeItems;
        
        if(height > width){    
            SpaceBetweenItemsX=(int)((double)width*0.02);
            // Only one gap sits between the two items, so the margins take the width that is left.
            // For 1080x1920: item 291, gap 21, (1080-603)/2 = 238, so xItem1 = 238 and xItem2 =
            // 238+21+291 = 550.
            SpaceAtCornersX=(width-(SpaceBetweenItemsX*1+SizeItems*2))/2;
            SpaceBetweenItemsY=(int)((double)height*factorBetweenY);
            
            xItem1=SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2=SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;

            yItem1=PSI;
            yItem2=PSI;
            
        }else{
            SpaceBetweenItemsX=(int)((double)width*0.02);
            // Landscape example, 1920x1080: item (int)(280.8) = 280, gap 38, margins (1920-598)/2
            // = 661.
            SpaceAtCornersX=(width-(SpaceBetweenItemsX*1+SizeItems*2))/2;
            SpaceBetweenItemsY=(int)((double)height*factorBetweenY);

            xItem1=SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2=SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            
            yItem1=PSI;
            yItem2=PSI;
            
        }        
        if(type==1){
            yTitleSize=(int)((double)height*factorT);
            // Here the title is twice its height wide, where the three-item layout uses three
            // times.
            xTitleSize=yTitleSize*2;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
                    
        }else if(type>=2){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*2;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
            
        }
       
        
        xTitle=(width-xTitleSize)/2;
        // The title is centred vertically in the top quarter and horizontally across the full
        // width.
        yTitle=(int)(((double)height*0.25-yTitleSize)/2);
        
        xItemM=0;
        // The corner item sits flush with the bottom-left corner.
        yItemM=height-yItemMSize;

    }
}
