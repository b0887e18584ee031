package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback
{
    public Paint mainPaint;
    public static Bitmap TheBackLandscape=null;
    public PreviousActivity myParent;
    
    public int widthScreen, heightScreen;
    public int publicState=0;
	public int publicType=0;
    
    public MenuXYChooseMenu myMenuXYChooseMenu = null;

    public String publicLanguage4;

    
    
	/** Initializing  the Choose Menu. */
	public void initializeChooseMenu(Canvas canvas,int Opcion)
	{
		// The orientation lock is released on myParent before anything is drawn; myParent must
		// already be set.
		myParent.UnLockOrientation();
		Bitmap TheTitle=null;

		// The title image depends on publicLanguage4: "port" and "Engl" match in any case, and any
		// other value gets the default title. publicLanguage4 must be set before this call,
		// because equalsIgnoreCase is called on it.
		if(publicLanguage4.equalsIgnoreCase("port"))
		   TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2por);
		else if(publicLanguage4.equalsIgnoreCase("Engl"))
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2eng);
		else TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2);
		// Every bitmap is decoded again on each call and is not kept in a field. The cost grows
		// with the number of redraws.
		Bitmap TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		Bitmap TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.item6choose);
		Bitmap TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.item8choose);
		Bitmap TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.item9choose);
		Bitmap TheItem4 = BitmapFactory.decodeResource(getResources(), R.drawable.item11choose);
		Bitmap TheItem5 = BitmapFactory.decodeResource(getResources(), R.drawable.item12choose);
		Bitmap TheItem6 = BitmapFactory.decodeResource(getResources(), R.drawable.item13choose);
		Bitmap TheItem7 = BitmapFactory.decodeResource(getResources(), R.drawable.item14choose);
		Bitmap TheItem8 = BitmapFactory.decodeResource(getResources(), R.drawable.item15choose);
		Bitmap TheItem9 = BitmapFactory.decodeResource(getResources(), R.drawable.item18choose);
		Bitmap TheItem10 = BitmapFactory.decodeResource(getResources(), R.drawable.item20choose);
		Bitmap TheItem11 = BitmapFactory.decodeResource(getResources(), R.drawable.item21choose);
		Bitmap TheItem12 = BitmapFactory.decodeResource(getResources(), R.drawable.item22choose);
		Bitmap TheItem13 = BitmapFactory.decodeResource(getResources(), R.drawable.item23choose);
		Bitmap TheItem14 = BitmapFactory.decodeResource(getResources(), R.drawable.item24choose);
		Bitmap TheItem15 = BitmapFactory.decodeResource(getResources(), R.drawable.item25choose);
		Bitmap TheItem16 = BitmapFactory.decodeResource(getResources(), R.drawable.item26choose);
		Bitmap TheItem17 = BitmapFactory.decodeResource(getResources(), R.drawable.item27choose);
		Bitmap TheItem18 = BitmapFactory.decodeResource(getResources(), R.drawable.item28choose);
		Bitmap TheItem19 = BitmapFactory.decodeResource(getResources(), R.drawable.item29choose);
		Bitmap TheItem20 = BitmapFactory.decodeResource(getResources(), R.drawable.item30choose);	
		// The white fill covers whatever was left from the last frame wherever the background
		// bitmap has transparent pixels.
		canvas.drawColor(Color.WHITE);
		// The destination rect spans from 0,0 to widthScreen,heightScreen, so the background is
		// scaled to the screen rather than drawn at its own size.
		Rect MyRect = new Rect();
		MyRect.left=MyRect.top=0;
		MyRect.right=widthScreen;MyRect.bottom=heightScreen;
		// TheBackLandscape is static and is not loaded here, so it must be decoded before this
		// method runs. A null source rect stretches the whole bitmap over the full screen.
		canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
		// The layout is rebuilt on every call from the current widthScreen, heightScreen and
		// publicType, so a size change or type change shows up on the next draw.
		myMenuXYChooseMenu=new MenuXYChooseMenu(widthScreen,heightScreen,publicType);
		// Each destination rect is the menu's top-left point plus its size. For example, xTitle 10
		// with xTitleSize 200 gives left 10 and right 210.
		Rect TitleRect = new Rect();
		TitleRect.left=myMenuXYChooseMenu.xTitle;
		TitleRect.top=myMenuXYChooseMenu.yTitle;
		TitleRect.right=myMenuXYChooseMenu.xTitle+myMenuXYChooseMenu.xTitleSize;
		TitleRect.bottom=myMenuXYChooseMenu.yTitle+myMenuXYChooseMenu.yTitleSize;
		// Anti-aliasing is turned on before the first scaled draw and stays on for the rest of the
		// method, because the same mainPaint is reused.
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheTitle, null, TitleRect, mainPaint);
		//Item1
		if(Opcion!=1)
		{
			// Item rects follow the same rule as the title: the right edge is x plus xSize and the
			// bottom edge is y plus ySize, with positions taken from myMenuXYChooseMenu.
			Rect Item1Rect = new Rect();
			Item1Rect.left=myMenuXYChooseMenu.xItem1;
			Item1Rect.top=myMenuXYChooseMenu.yItem1;
			Item1Rect.right=myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size;
			Item1Rect.bottom=myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem1, null, Item1Rect, mainPaint);
		}//Item2
		if(Opcion!=2)
		{
			Rect Item2Rect = new Rect();
			Item2Rect.left=myMenuXYChooseMenu.xItem2;
			Item2Rect.top=myMenuXYChooseMenu.yItem2;
			Item2Rect.right=myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size;
			Item2Rect.bottom=myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem2, null, Item2Rect, mainPaint);
		}//Item3
		if(Opcion!=3)
		{
			Rect Item3Rect = new Rect();
			Item3Rect.left=myMenuXYChooseMenu.xItem3;
			Item3Rect.top=myMenuXYChooseMenu.yItem3;
			Item3Rect.right=myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size;
			Item3Rect.bottom=myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem3, null, Item3Rect, mainPaint);
		}//Item4
		if(Opcion!=4)
		{
			Rect Item4Rect = new Rect();
			Item4Rect.left=myMenuXYChooseMenu.xItem4;
			Item4Rect.top=myMenuXYChooseMenu.yItem4;
			Item4Rect.right=myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size;
			Item4Rect.bottom=myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem4, null, Item4Rect, mainPaint);
		}//Item5
		if(Opcion!=5)
		{
			Rect Item5Rect = new Rect();
			Item5Rect.left=myMenuXYChooseMenu.xItem5;
			Item5Rect.top=myMenuXYChooseMenu.yItem5;
			Item5Rect.right=myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size;
			Item5Rect.bottom=myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem5, null, Item5Rect, mainPaint);
		}//Item6
		if(Opcion!=6)
		{
			Rect Item6Rect = new Rect();
			Item6Rect.left=myMenuXYChooseMenu.xItem6;
			Item6Rect.top=myMenuXYChooseMenu.yItem6;
			Item6Rect.right=myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size;
			Item6Rect.bottom=myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem6, null, Item6Rect, mainPaint);
		}//Item7
		if(Opcion!=7)
		{
			Rect Item7Rect = new Rect();
			Item7Rect.left=myMenuXYChooseMenu.xItem7;
			Item7Rect.top=myMenuXYChooseMenu.yItem7;
			Item7Rect.right=myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size;
			Item7Rect.bottom=myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem7, null, Item7Rect, mainPaint);
		}//Item8
		if(Opcion!=8)
		{
			Rect Item8Rect = new Rect();
			Item8Rect.left=myMenuXYChooseMenu.xItem8;
			Item8Rect.top=myMenuXYChooseMenu.yItem8;
			Item8Rect.right=myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size;
			Item8Rect.bottom=myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem8, null, Item8Rect, mainPaint);
		}//Item9
		if(Opcion!=9)
		{
			Rect Item9Rect = new Rect();
			Item9Rect.left=myMenuXYChooseMenu.xItem9;
			Item9Rect.top=myMenuXYChooseMenu.yItem9;
			Item9Rect.right=myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size;
			Item9Rect.bottom=myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem9, null, Item9Rect, mainPaint);
		}//Item10
		if(Opcion!=10)
		{
			Rect Item10Rect = new Rect();
			Item10Rect.left=myMenuXYChooseMenu.xItem10;
			Item10Rect.top=myMenuXYChooseMenu.yItem10;
			Item10Rect.right=myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size;
			Item10Rect.bottom=myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem10, null, Item10Rect, mainPaint);
		}//Item11
		if(Opcion!=11)
		{
			Rect Item11Rect = new Rect();
			Item11Rect.left=myMenuXYChooseMenu.xItem11;
			Item11Rect.top=myMenuXYChooseMenu.yItem11;
			Item11Rect.right=myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size;
			Item11Rect.bottom=myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem11, null, Item11Rect, mainPaint);
		}//Item12
		if(Opcion!=12)
		{
			Rect Item12Rect = new Rect();
			Item12Rect.left=myMenuXYChooseMenu.xItem12;
			Item12Rect.top=myMenuXYChooseMenu.yItem12;
			Item12Rect.right=myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size;
			Item12Rect.bottom=myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem12, null, Item12Rect, mainPaint);
		}//Item13
		if(Opcion!=13)
		{
			Rect Item13Rect = new Rect();
			Item13Rect.left=myMenuXYChooseMenu.xItem13;
			Item13Rect.top=myMenuXYChooseMenu.yItem13;
			Item13Rect.right=myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size;
			Item13Rect.bottom=myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem13, null, Item13Rect, mainPaint);
		}//Item14
		if(Opcion!=14)
		{
			Rect Item14Rect = new Rect();
			Item14Rect.left=myMenuXYChooseMenu.xItem14;
			Item14Rect.top=myMenuXYChooseMenu.yItem14;
			Item14Rect.right=myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size;
			Item14Rect.bottom=myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem14, null, Item14Rect, mainPaint);
		}//Item15
		if(Opcion!=15)
		{
			Rect Item15Rect = new Rect();
			Item15Rect.left=myMenuXYChooseMenu.xItem15;
			Item15Rect.top=myMenuXYChooseMenu.yItem15;
			Item15Rect.right=myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size;
			Item15Rect.bottom=myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem15, null, Item15Rect, mainPaint);
		}//Item16
		if(Opcion!=16)
		{
			Rect Item16Rect = new Rect();
			Item16Rect.left=myMenuXYChooseMenu.xItem16;
			Item16Rect.top=myMenuXYChooseMenu.yItem16;
			Item16Rect.right=myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size;
			Item16Rect.bottom=myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem16, null, Item16Rect, mainPaint);
		}//Item17
		if(Opcion!=17)
		{
			Rect Item17Rect = new Rect();
			Item17Rect.left=myMenuXYChooseMenu.xItem17;
			Item17Rect.top=myMenuXYChooseMenu.yItem17;
			Item17Rect.right=myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size;
			Item17Rect.bottom=myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem17, null, Item17Rect, mainPaint);
		}//Item18
		if(Opcion!=18)
		{
			Rect Item18Rect = new Rect();
			Item18Rect.left=myMenuXYChooseMenu.xItem18;
			Item18Rect.top=myMenuXYChooseMenu.yItem18;
			Item18Rect.right=myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size;
			Item18Rect.bottom=myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem18, null, Item18Rect, mainPaint);
		}//Item19
		if(Opcion!=19)
		{
			Rect Item19Rect = new Rect();
			Item19Rect.left=myMenuXYChooseMenu.xItem19;
			Item19Rect.top=myMenuXYChooseMenu.yItem19;
			Item19Rect.right=myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size;
			Item19Rect.bottom=myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem19, null, Item19Rect, mainPaint);
		}//Item20
		if(Opcion!=20)
		{
			Rect Item20Rect = new Rect();
			Item20Rect.left=myMenuXYChooseMenu.xItem20;
			Item20Rect.top=myMenuXYChooseMenu.yItem20;
			Item20Rect.right=myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size;
			Item20Rect.bottom=myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem20, null, Item20Rect, mainPaint);
		}
		// ItemM is drawn last and for every Opcion value, so it stays on top of any item it
		// overlaps and is never the one left out.
		Rect ItemMRect = new Rect();
		ItemMRect.left=myMenuXYChooseMenu.xItemM;
		ItemMRect.top=myMenuXYChooseMenu.yItemM;
		ItemMRect.right=myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
		ItemMRect.bottom=myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
		canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);
		// Only a call with Opcion 0 moves publicState to 4; calls that leave out one item keep the
		// current state.
		if(Opcion==0)publicState=4;
	}
}
