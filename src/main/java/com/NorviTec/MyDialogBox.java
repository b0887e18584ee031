/*
 * Computes the geometry of a dialog box and the controls inside it: an accept/cancel pair, a
 * yes/no/second-no trio, a title, an image and a close button. Unlike the other layout classes,
 * the values are filled by assignValues rather than by a constructor, so every field reads 0 until
 * it is called, and each call overwrites all of them. The Big flag enlarges the dialog, makes it
 * square and centres it vertically, while the normal dialog is half as tall as it is wide and
 * starts at 40% of the height.
 */
package com.NorviTec;

public class MyDialogBox {
    public int xDialog, yDialog, xDialogSize, yDialogSize;
    public double factorDialog, factorAccept, factorCancel, factorDialogTitle, factorSpreadTitle,factorNot,factorNot2,factorYes,factorClose;
    public int xAccept, yAccept, xAcceptSize, yAcceptSize;
    public int xCancel, yCancel, xCancelSize, yCancelSize;
    public int xDialogTitle, yDialogTitle, xDialogTitleSize, yDialogTitleSize;
    public int xNot, yNot, xNotSize, yNotSize;
    public int xNot2, yNot2, xNot2Size, yNot2Size;
    public int xYes, yYes, xYesSize, yYesSize;
    public int xItemClose, yItemClose, xItemCloseSize, yItemCloseSize;
    public double localFactorImage;
    public boolean Big;
    public int xImage, yImage, xImageSize, yImageSize;
    
    /**
     * Sizes are all derived from the height, even where they set a width.
     */
    public void assignValues(int width, int height, int type,boolean Big){
        this.Big=Big;
        if(height>width){
            factorDialog=0.40;
            factorAccept=0.12;
            factorCancel=0.12;
            factorDialogTitle=0.35;
            factorSpreadTitle=0.02;
            localFactorImage=0.70;
            factorYes=0.09;
            factorNot=0.09;
            factorNot2=0.09;
            factorClose=0.05;
        }else{
            factorDialog=0.60;
            factorAccept=0.14;
            factorCancel=0.14;
            factorDialogTitle=0.45;
            factorSpreadTitle=0.02;
            localFactorImage=0.70;   
            factorYes=0.13;
            factorNot=0.13;
            factorNot2=0.13;
            factorClose=0.07;
        }
        if(Big){
            // Example: 0.40*1.14 gives a portrait dialog width of about 0.456 of the height, which
            // is (int)(875.52) = 875 px at height 1920.
            factorDialog=factorDialog*1.14;
        }
        
        if(type==1){
            xDialogSize=(int)((double)height*factorDialog);
            if(Big){
                yDialogSize=xDialogSize;
            }else{
                // Non-Big example at 1080x1920: width (int)(1920*0.40) = 768 and height 384.
                yDialogSize=xDialogSize/2;
            }
            xAcceptSize=(int)((double)height*factorAccept);
            // Buttons are 1.5 times as wide as they are tall; for instance 230 wide becomes
            // (int)(153.3) = 153.
            yAcceptSize=(int)((double)xAcceptSize/1.5);
            xCancelSize=(int)((double)height*factorCancel);
            yCancelSize=(int)((double)xCancelSize/1.5);
            xDialogTitleSize=(int)((double)height*factorDialogTitle);
            yDialogTitleSize=xDialogTitleSize/5;
            xYesSize=(int)((double)height*factorYes);
            yYesSize=(int)((double)xYesSize/1.5);
            xNotSize=(int)((double)height*factorNot);
            yNotSize=(int)((double)xNotSize/1.5);
            xNot2Size=(int)((double)height*factorNot2);
            yNot2Size=(int)((double)xNot2Size/1.5);
            
            // The image is square, with its side at 70% of the dialog width; 768 gives 537.
            xImageSize=(int)((double)xDialogSize*localFactorImage);
            yImageSize=xImageSize;
            
            yItemCloseSize=(int)((double)height*factorClose);
            xItemCloseSize=yItemCloseSize;
            
 
        }else if(type>=2){
            xDialogSize=(int)((double)height*factorDialog);
            if(Big){
                yDialogSize=xDialogSize;
            }else{
                yDialogSize=xDialogSize/2;
            }
            xAcceptSize=(int)((double)height*factorAccept);
            yAcceptSize=(int)((double)xAcceptSize/1.5);
            xCancelSize=(int)((double)height*factorCancel);
            yCancelSize=(int)((double)xCancelSize/1.5);
            xDialogTitleSize=(int)((double)height*factorDialogTitle);
            yDialogTitleSize=xDialogTitleSize/5;
            xYesSize=(int)((double)height*factorYes);
            yYesSize=(int)((double)xYesSize/1.5);
            xNotSize=(int)((double)height*factorNot);
            yNotSize=(int)((double)xNotSize/1.5);
            xNot2Size=(int)((double)height*factorNot2);
            yNot2Size=(int)((double)xNot2Size/1.5);
            xImageSize=(int)((double)xDialogSize*localFactorImage);
            yImageSize=xImageSize;
            yItemCloseSize=(int)((double)height*factorClose);
            xItemCloseSize=yItemCloseSize;
        }
        
        xDialog=(width-xDialogSize)/2;
        if(Big){
            yDialog=(height-yDialogSize)/2;
        }else{
            yDialog=(int)((double)height*0.40);
        }
        // Accept is centred in the left half of the dialog and cancel in the right half, both with
        // their top edge at the dialog's vertical middle. Cancel is centred using xAcceptSize, and
        // the two widths are equal because the accept and cancel factors match in both
        // orientations. Example: 156 + (384-230)/2 = 233, with y at 768 + 192 = 960.
        xAccept=xDialog+(xDialogSize/2-xAcceptSize)/2;
        yAccept=yDialog+yDialogSize/2;
        xCancel=xDialog+xDialogSize/2+(xDialogSize/2-xAcceptSize)/2;
        yCancel=yDialog+yDialogSize/2;
        
        xDialogTitle=xDialog+(xDialogSize-xDialogTitleSize)/2;
        yDialogTitle=(int)((double)yDialog+((double)height*factorSpreadTitle));
        
        xYes=xDialog+(xDialogSize/3-xYesSize)/2;
        // The three buttons divide the width into thirds and sit six sevenths of the way down.
        // Integer division happens first: 384/7 = 54, times 6 gives 324, so y = 768 + 324 = 1092.
        yYes=yDialog+yDialogSize/7*6;
        xNot=xDialog+xDialogSize/3+(xDialogSize/3-xYesSize)/2;
        yNot=yDialog+yDialogSize/7*6;
        xNot2=xDialog+xDialogSize/3+xDialogSize/3+(xDialogSize/3-xYesSize)/2;
        yNot2=yDialog+yDialogSize/7*6;
        
        xImage=xDialog+(xDialogSize-xImageSize)/2;
        // The image sits a fixed 10 px below the dialog's top edge, whatever the screen size.
        yImage=yDialog+10;
        
        // The close button's right edge lines up with the dialog's right edge, and its top with
        // the dialog's top.
        xItemClose=xDialog+xDialogSize-xItemCloseSize/1;
        yItemClose=yDialog;
    }

}
