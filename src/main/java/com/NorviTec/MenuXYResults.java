/*
 * Places a results screen: a title four times as wide as it is tall, a fixed-size text-like item
 * centred at half height, and two square items in the bottom corners. Orientation picks one shared
 * factor, and type picks the fixed width of the centred item.
 */
package com.NorviTec;

public class MenuXYResults {
    private double factor4,factor6,factorT;
    
    public int yTitleSize,xTitleSize;
    public int xItem1Size,yItem1Size;
    public int xItem4Size, yItem4Size;
    public int xItem6Size,yItem6Size;
    public int xTitle,yTitle;
    public int xItem1,yItem1;
    public int xItem4, yItem4;
    public int xItem6, yItem6;
    
    public MenuXYResults(int width, int height, int type){
        
        if(height > width){
            factor4=0.14;
            factor6=0.14;
            factorT=0.14;
            
        }else{
            factor4=0.20;
            factor6=0.20;
            factorT=0.20;
            
        }   
        
        if(type==1){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*4;
            // This size is a fixed pixel value and does not scale with the screen: 140x20 for type
            // 1, 232x20 for type 2 and above.
            xItem1Size=140;
            yItem1Size=20;
            xItem4Size=(int)((double)height*factor4);
            yItem4Size=xItem4Size;
            xItem6Size=(int)((double)height*factor6);
            yItem6Size=xItem6Size;
                    
        }else if(type>=2){
            yTitleSize=(int)((double)height*factorT);
            xTitleSize=yTitleSize*4;
            xItem1Size=232;
            yItem1Size=20;
            xItem4Size=(int)((double)height*factor4);
            yItem4Size=xItem4Size;
            xItem6Size=(int)((double)height*factor6);
            yItem6Size=xItem6Size;
            
        }
       
        
        xTitle=(width-xTitleSize)/2;
        yTitle=(int)(((double)height*0.25-yTitleSize)/2);
        
        // Centred horizontally, with its top edge at half the height.
        xItem1=(width-xItem1Size)/2;
        yItem1=(int)((double)height*0.50);
        
        xItem4=0;
        // Item 4 is pinned to the bottom-left corner and item 6, further down, to the
        // bottom-right.
        yItem4=height-yItem4Size;
        
        xItem6=width-xItem6Size;
        yItem6=height-yItem6Size;
    }
}
