/*
 * Lays out a pause overlay: a centred dialog that is two thirds as tall as it is wide, two equal
 * wide items stacked inside it, and a small square close button on its top-right corner. Sizes
 * come from the screen height, with factors chosen by orientation and type. The constructor sets
 * every public field, and callers read them after construction.
 */
package com.NorviTec;

public class Pause {
    public double factorR,factorM,factorDialog,factorClose;
    public int xDialogSize, yDialogSize,xItemRSize,yItemRSize,xItemMSize,yItemMSize,yItemCloseSize,xItemCloseSize;
    public int xDialog, yDialog,xItemR,xItemM,yItemR,yItemM,xItemClose,yItemClose;
    
    
    public Pause(int width, int height, int type){
        if(height > width){
            if(type==1){factorR=0.48;}else{factorR=0.45;}
            // Both stacked items share one factor, so they always come out the same size.
            factorM=factorR;
            factorDialog=0.56;
            factorClose=0.05;
            
        }else{
            if(type==1){factorR=0.61;}else{factorR=0.55;}
            factorM=factorR;
            factorDialog=0.70;
            factorClose=0.07;
            
        }
        if(type==1){
            xDialogSize=(int)((double)height*factorDialog);
            // Example: at height 1920 in portrait, width (int)(1075.2) = 1075 and height
            // (int)(716.67) = 716.
            yDialogSize=(int)((double)xDialogSize/1.5);
            
        }else if(type>=2){
            xDialogSize=(int)((double)height*factorDialog);
            yDialogSize=(int)((double)xDialogSize/1.5);
        }
        if(height > width){
            xItemRSize=(int)((double)height*factorR);
            // Each item is three times as wide as it is tall; with type 1 in portrait at height
            // 1920, that is 921x307.
            yItemRSize=xItemRSize/3;
            xItemMSize=xItemRSize;
            yItemMSize=yItemRSize;
            
            yItemCloseSize=(int)((double)height*factorClose);
            xItemCloseSize=yItemCloseSize;
            
        }else{
            xItemRSize=(int)((double)height*factorR);
            yItemRSize=xItemRSize/3;
            xItemMSize=xItemRSize;
            yItemMSize=yItemRSize;
            yItemCloseSize=(int)((double)height*factorClose);
            xItemCloseSize=yItemCloseSize;

        }
        
        // Both items are centred horizontally and differ only in their vertical position.
        xItemR=(width-xItemRSize)/2;
        xItemM=(width-xItemMSize)/2;
        
        if(height > width){
            xDialog=(width-xDialogSize)/2;
            yDialog=(int)((double)height*0.34);
            yItemR=(int)((double)height*0.37);
            yItemM=(int)((double)height*0.54);
            
            xItemClose=xDialog+xDialogSize-xItemCloseSize/1;
            // Raising the close button by half its height makes it straddle the dialog's top edge,
            // and its right edge is flush with the dialog's right edge.
            yItemClose=yDialog-yItemCloseSize/2;
            
 
        }else{
            xDialog=(width-xDialogSize)/2;
            yDialog=(int)((double)height*0.33);
            yItemR=(int)((double)height*0.37);
            yItemM=(int)((double)height*0.57);
            xItemClose=xDialog+xDialogSize-xItemCloseSize/1;
            yItemClose=yDialog-yItemCloseSize/2;
            
        }
    }
}
