/*
 * Gives the layout of a screen shown between levels: a title, rows at fixed fractions of the
 * height, a centred wide element and a square bottom-left item. Factors depend on orientation and
 * type. factorN is public, so callers can read the scale used for the centred element.
 */
package com.NorviTec;

public class MenuXYInterLevel {
    private double factorT,factorM;
    public double factorN;
    int SpaceAtCornersX,SpaceBetweenItemsX,SpaceBetweenItemsY;
    
    public int yPoints,yNext,yItem1,yItem3,yItem5;
    
    public int yTitleSize,xTitleSize, xItemMSize,yItemMSize,xNextSize,yNextSize;
    public int xTitle, yTitle,xItemM, yItemM, xNext;
    
    public MenuXYInterLevel(int width, int height, int type){
        
        if(height > width){
            if(type==1){factorT=0.18;}else{factorT=0.11;}
            factorM=0.14;
            factorN=0.42;
            
        }else{
            if(type==1){factorT=0.22;}else{factorT=0.15;}
            factorM=0.20;
            factorN=0.60;
        }   
        
        
        if(height > width){    
            // All these rows are plain fractions of the height and do not depend on the width.
            yPoints=(int)((double)height*0.30);
            yNext=(int)((double)height*0.39);
            
            yItem1=(int)((double)height*0.68);
            yItem3=(int)((double)height*0.75);
            yItem5=(int)((double)height*0.80);
            
        }else{
            yPoints=(int)((double)height*0.30);
            yNext=(int)((double)height*0.36);
            
            yItem1=(int)((double)height*0.71);
            yItem3=(int)((double)height*0.80);
            yItem5=(int)((double)height*0.85);

            
        }        
        if(type==1){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*2;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
            // The centred element is three times as wide as it is tall. In portrait at height
            // 1920: width (int)(806.4) = 806, height 268, and xNext = (1080-806)/2 = 137 on a
            // 1080-wide screen.
            xNextSize=(int)((double)height*factorN);
            yNextSize=xNextSize/3;

        }else if(type>=2){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*2;
            xItemMSize=(int)((double)height*factorM);
            yItemMSize=xItemMSize;
            xNextSize=(int)((double)height*factorN);
            yNextSize=xNextSize/3;


        }
       
        
        xTitle=(width-xTitleSize)/2;
        // The title is centred vertically in the top quarter of the screen.
        yTitle=(int)(((double)height*0.25-yTitleSize)/2);
        
        xItemM=0;
        yItemM=height-yItemMSize;
        xNext=(width-xNextSize)/2;
    }
}
