package com.NorviTec;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * A view container where the game board is presented. It is the custom surfaceview where the game
 * is drawn.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Position 0 is a placeholder added first, so real entries start at 1. Any code that reads
     * this list by pointer has to skip index 0.
     */
    public ArrayList<Integer> ImageList;  //holds the integer ids of the resources images to be displayed
    /**
     * Read at the same pointer as ImageList, so the value added at position n here belongs to the
     * image added at position n there. Inserting or removing an entry in only one of the lists
     * shifts every later pairing.
     */
    public ArrayList<Integer> ImageType;  //holds the integer ids of the type of icon each image is.
    /**
     * 1 marks an entry to be left out and 0 an entry still in play. It is read at the same pointer
     * as ImageList and ImageType.
     */
    public ArrayList<Integer> ImageDeprecated;  //this list will flag an image if it has been removed

    /**
     * Like the other lists, this one starts with a placeholder at index 0, so the five balloon
     * images sit at 1 through 5.
     */
    public ArrayList<Integer> ListaImagenesGlobos;  //list of balloon images
    /**
     * This list only gets its index-0 placeholder here. Nothing else is added to it in this
     * method.
     */
    public ArrayList<Integer> ListaImagenesGlobosExplotado;
    /**
     * After the placeholder, this list holds a single star image at index 1.
     */
    public ArrayList<Integer> ListaImagenesEstrellas;  //stars images
    /**
     * After the placeholder, this list holds a single dot pattern image at index 1.
     */
    public ArrayList<Integer> ListaImagenesDots;


    /**
     * Initialize image list and image type
     */
    public void initializeImageListAndType() {

        //initialization
        ImageList.add(0);
        // This placeholder keeps ImageType on the same 1-based numbering as ImageList.
        ImageType.add(0);
        // This placeholder keeps ImageDeprecated on the same 1-based numbering as ImageList.
        ImageDeprecated.add(0);

        // Every image list reserves index 0 this way, so the first real image of each list is at
        // pointer 1.
        ListaImagenesGlobos.add(0); //pointer starts at 1
        ListaImagenesGlobosExplotado.add(0);
        ListaImagenesEstrellas.add(0);
        ListaImagenesDots.add(0);


        // Black filler entries hold positions 1 through 144, except for the cherry image at 16.
        // They keep the themed sets below at fixed pointers, so removing any of them renumbers
        // everything after it.
        ImageList.add(R.drawable.black); //1
        ImageList.add(R.drawable.black); //2
        ImageList.add(R.drawable.black); //3
        ImageList.add(R.drawable.black); //4
        ImageList.add(R.drawable.black); //5
        ImageList.add(R.drawable.black); //6
        ImageList.add(R.drawable.black); //7
        ImageList.add(R.drawable.black); //8
        ImageList.add(R.drawable.black); //9
        ImageList.add(R.drawable.black); //10
        ImageList.add(R.drawable.black); //11
        ImageList.add(R.drawable.black); //12
        ImageList.add(R.drawable.black); //13
        ImageList.add(R.drawable.black); //14
        ImageList.add(R.drawable.black); //15

        // This is the only non-black entry in the first 144 positions. Its pointer is 16 because
        // it follows fifteen blacks.
        ImageList.add(R.drawable.cereza); //16
        ImageList.add(R.drawable.black); //17
        ImageList.add(R.drawable.black); //18
        ImageList.add(R.drawable.black); //19
        ImageList.add(R.drawable.black); //20
        ImageList.add(R.drawable.black); //21
        ImageList.add(R.drawable.black); //22
        ImageList.add(R.drawable.black); //23
        ImageList.add(R.drawable.black); //24
        ImageList.add(R.drawable.black); //25
        ImageList.add(R.drawable.black); //26
        ImageList.add(R.drawable.black); //27
        ImageList.add(R.drawable.black); //28
        ImageList.add(R.drawable.black); //29
        ImageList.add(R.drawable.black); //30

        ImageList.add(R.drawable.black); //31
        ImageList.add(R.drawable.black); //32
        ImageList.add(R.drawable.black); //33
        ImageList.add(R.drawable.black); //34
        ImageList.add(R.drawable.black); //35
        ImageList.add(R.drawable.black); //36
        ImageList.add(R.drawable.black); //37
        ImageList.add(R.drawable.black); //38
        ImageList.add(R.drawable.black); //39
        ImageList.add(R.drawable.black); //40
        ImageList.add(R.drawable.black); //41
        ImageList.add(R.drawable.black); //42
        ImageList.add(R.drawable.black); //43
        ImageList.add(R.drawable.black); //44
        ImageList.add(R.drawable.black); //45

        ImageList.add(R.drawable.black); //46
        ImageList.add(R.drawable.black); //47
        ImageList.add(R.drawable.black); //48
        ImageList.add(R.drawable.black); //49
        ImageList.add(R.drawable.black); //50
        ImageList.add(R.drawable.black); //51
        ImageList.add(R.drawable.black); //52
        ImageList.add(R.drawable.black); //53
        ImageList.add(R.drawable.black); //54
        ImageList.add(R.drawable.black); //55
        ImageList.add(R.drawable.black); //56
        ImageList.add(R.drawable.black); //57
        ImageList.add(R.drawable.black); //58
        ImageList.add(R.drawable.black); //59
        ImageList.add(R.drawable.black); //60

        ImageList.add(R.drawable.black); //61
        ImageList.add(R.drawable.black); //62
        ImageList.add(R.drawable.black); //63
        ImageList.add(R.drawable.black); //64
        ImageList.add(R.drawable.black); //65
        ImageList.add(R.drawable.black); //66
        ImageList.add(R.drawable.black); //67
        ImageList.add(R.drawable.black); //68
        ImageList.add(R.drawable.black); //69
        ImageList.add(R.drawable.black); //70
        ImageList.add(R.drawable.black); //71
        ImageList.add(R.drawable.black); //72
        ImageList.add(R.drawable.black); //73
        ImageList.add(R.drawable.black); //74
        ImageList.add(R.drawable.black); //75

        ImageList.add(R.drawable.black); //76
        ImageList.add(R.drawable.black); //77
        ImageList.add(R.drawable.black); //78
        ImageList.add(R.drawable.black); //79
        ImageList.add(R.drawable.black); //80
        ImageList.add(R.drawable.black); //81
        ImageList.add(R.drawable.black); //82
        ImageList.add(R.drawable.black); //83
        ImageList.add(R.drawable.black); //84
        ImageList.add(R.drawable.black); //85
        ImageList.add(R.drawable.black); //86
        ImageList.add(R.drawable.black); //87
        ImageList.add(R.drawable.black); //88
        ImageList.add(R.drawable.black); //89
        ImageList.add(R.drawable.black); //90

        ImageList.add(R.drawable.black); //91
        ImageList.add(R.drawable.black); //92
        ImageList.add(R.drawable.black); //93
        ImageList.add(R.drawable.black); //94
        ImageList.add(R.drawable.black); //95
        ImageList.add(R.drawable.black); //96
        ImageList.add(R.drawable.black); //97
        ImageList.add(R.drawable.black); //98
        ImageList.add(R.drawable.black); //99
        ImageList.add(R.drawable.black); //100
        ImageList.add(R.drawable.black); //101
        ImageList.add(R.drawable.black); //102
        ImageList.add(R.drawable.black); //103
        ImageList.add(R.drawable.black); //104
        ImageList.add(R.drawable.black); //105

        ImageList.add(R.drawable.black); //106
        ImageList.add(R.drawable.black); //107
        ImageList.add(R.drawable.black); //108
        ImageList.add(R.drawable.black); //109
        ImageList.add(R.drawable.black); //110
        ImageList.add(R.drawable.black); //111
        ImageList.add(R.drawable.black); //112
        ImageList.add(R.drawable.black); //113
        ImageList.add(R.drawable.black); //114
        ImageList.add(R.drawable.black); //115
        ImageList.add(R.drawable.black); //116
        ImageList.add(R.drawable.black); //117
        ImageList.add(R.drawable.black); //118
        ImageList.add(R.drawable.black); //119
        ImageList.add(R.drawable.black); //120

        ImageList.add(R.drawable.black); //121
        ImageList.add(R.drawable.black); //122
        ImageList.add(R.drawable.black); //123
        ImageList.add(R.drawable.black); //124
        ImageList.add(R.drawable.black); //125
        ImageList.add(R.drawable.black); //126
        ImageList.add(R.drawable.black); //127
        ImageList.add(R.drawable.black); //128
        ImageList.add(R.drawable.black); //129
        ImageList.add(R.drawable.black); //130
        ImageList.add(R.drawable.black); //131
        ImageList.add(R.drawable.black); //132
        ImageList.add(R.drawable.black); //133
        ImageList.add(R.drawable.black); //134
        ImageList.add(R.drawable.black); //135

        ImageList.add(R.drawable.black); //136
        ImageList.add(R.drawable.black); //137
        ImageList.add(R.drawable.black); //138
        ImageList.add(R.drawable.black); //139
        ImageList.add(R.drawable.black); //140
        ImageList.add(R.drawable.black); //141
        ImageList.add(R.drawable.black); //142
        ImageList.add(R.drawable.black); //143
        ImageList.add(R.drawable.black); //144

        // Each themed set is twelve images in a row. The fish set runs from 145 to 156: 144
        // fillers plus 12 gives 156.
        ImageList.add(R.drawable.fish01);//145
        ImageList.add(R.drawable.fish02);
        ImageList.add(R.drawable.fish03);
        ImageList.add(R.drawable.fish04);
        ImageList.add(R.drawable.fish05);
        ImageList.add(R.drawable.fish06);
        ImageList.add(R.drawable.fish07);
        ImageList.add(R.drawable.fish08);
        ImageList.add(R.drawable.fish09);
        ImageList.add(R.drawable.fish10);
        ImageList.add(R.drawable.fish11);
        ImageList.add(R.drawable.fish12);//156

        // Fourteen black fillers, 157 to 170, push the instrument set to start at 171.
        ImageList.add(R.drawable.black); //157
        ImageList.add(R.drawable.black); //158
        ImageList.add(R.drawable.black); //159
        ImageList.add(R.drawable.black); //160
        ImageList.add(R.drawable.black); //161
        ImageList.add(R.drawable.black); //162
        ImageList.add(R.drawable.black); //163
        ImageList.add(R.drawable.black); //164
        ImageList.add(R.drawable.black); //165
        ImageList.add(R.drawable.black); //166
        ImageList.add(R.drawable.black); //167
        ImageList.add(R.drawable.black); //168
        ImageList.add(R.drawable.black); //169
        ImageList.add(R.drawable.black); //170
        // Instruments 171 to 182, computers 183 to 194 and autos 195 to 206 follow each other with
        // no gap, 3 × 12 = 36 entries.
        ImageList.add(R.drawable.instrument01); //171
        ImageList.add(R.drawable.instrument02);
        ImageList.add(R.drawable.instrument03);
        ImageList.add(R.drawable.instrument04);
        ImageList.add(R.drawable.instrument05);
        ImageList.add(R.drawable.instrument06);
        ImageList.add(R.drawable.instrument07);
        ImageList.add(R.drawable.instrument08);
        ImageList.add(R.drawable.instrument09);
        ImageList.add(R.drawable.instrument10);
        ImageList.add(R.drawable.instrument11);
        ImageList.add(R.drawable.instrument12); //182
        ImageList.add(R.drawable.computer01);   //183
        ImageList.add(R.drawable.computer02);
        ImageList.add(R.drawable.computer03);
        ImageList.add(R.drawable.computer04);
        ImageList.add(R.drawable.computer05);
        ImageList.add(R.drawable.computer06);
        ImageList.add(R.drawable.computer07);
        ImageList.add(R.drawable.computer08);
        ImageList.add(R.drawable.computer09);
        ImageList.add(R.drawable.computer10);
        ImageList.add(R.drawable.computer11);
        ImageList.add(R.drawable.computer12);   //194
        ImageList.add(R.drawable.auto01);   //195
        ImageList.add(R.drawable.auto02);
        ImageList.add(R.drawable.auto03);
        ImageList.add(R.drawable.auto04);
        ImageList.add(R.drawable.auto05);
        ImageList.add(R.drawable.auto06);
        ImageList.add(R.drawable.auto07);
        ImageList.add(R.drawable.auto08);
        ImageList.add(R.drawable.auto09);
        ImageList.add(R.drawable.auto10);
        ImageList.add(R.drawable.auto11);
        ImageList.add(R.drawable.auto12);   //206

        // Twelve fillers, 207 to 218, put the party set at 219.
        ImageList.add(R.drawable.black); //207
        ImageList.add(R.drawable.black); //208
        ImageList.add(R.drawable.black); //209
        ImageList.add(R.drawable.black); //210
        ImageList.add(R.drawable.black); //211
        ImageList.add(R.drawable.black); //212
        ImageList.add(R.drawable.black); //213
        ImageList.add(R.drawable.black); //214
        ImageList.add(R.drawable.black); //215
        ImageList.add(R.drawable.black); //216
        ImageList.add(R.drawable.black); //217
        ImageList.add(R.drawable.black); //218


        // Party images take 219 to 230, and twelve fillers after them (231 to 242) move the
        // science set to 243.
        ImageList.add(R.drawable.party01); //219
        ImageList.add(R.drawable.party02);
        ImageList.add(R.drawable.party03);
        ImageList.add(R.drawable.party04);
        ImageList.add(R.drawable.party05);
        ImageList.add(R.drawable.party06);
        ImageList.add(R.drawable.party07);
        ImageList.add(R.drawable.party08);
        ImageList.add(R.drawable.party09);
        ImageList.add(R.drawable.party10);
        ImageList.add(R.drawable.party11);
        ImageList.add(R.drawable.party12);  //230
        ImageList.add(R.drawable.black); //231
        ImageList.add(R.drawable.black); //232
        ImageList.add(R.drawable.black); //233
        ImageList.add(R.drawable.black); //234
        ImageList.add(R.drawable.black); //235
        ImageList.add(R.drawable.black); //236
        ImageList.add(R.drawable.black); //237
        ImageList.add(R.drawable.black); //238
        ImageList.add(R.drawable.black); //239
        ImageList.add(R.drawable.black); //240
        ImageList.add(R.drawable.black); //241
        ImageList.add(R.drawable.black); //242
        // Science 243 to 254, office 255 to 266 and airplanes 267 to 278 are consecutive sets of
        // twelve.
        ImageList.add(R.drawable.science01);    //243
        ImageList.add(R.drawable.science02);
        ImageList.add(R.drawable.science03);
        ImageList.add(R.drawable.science04);
        ImageList.add(R.drawable.science05);
        ImageList.add(R.drawable.science06);
        ImageList.add(R.drawable.science07);
        ImageList.add(R.drawable.science08);
        ImageList.add(R.drawable.science09);
        ImageList.add(R.drawable.science10);
        ImageList.add(R.drawable.science11);
        ImageList.add(R.drawable.science12); //254
        ImageList.add(R.drawable.office01);  //255
        ImageList.add(R.drawable.office02);
        ImageList.add(R.drawable.office03);
        ImageList.add(R.drawable.office04);
        ImageList.add(R.drawable.office05);
        ImageList.add(R.drawable.office06);
        ImageList.add(R.drawable.office07);
        ImageList.add(R.drawable.office08);
        ImageList.add(R.drawable.office09);
        ImageList.add(R.drawable.office10);
        ImageList.add(R.drawable.office11);
        ImageList.add(R.drawable.office12); //266
        ImageList.add(R.drawable.airplane01);  //267
        ImageList.add(R.drawable.airplane02);
        ImageList.add(R.drawable.airplane03);
        ImageList.add(R.drawable.airplane04);
        ImageList.add(R.drawable.airplane05);
        ImageList.add(R.drawable.airplane06);
        ImageList.add(R.drawable.airplane07);
        ImageList.add(R.drawable.airplane08);
        ImageList.add(R.drawable.airplane09);
        ImageList.add(R.drawable.airplane10);
        ImageList.add(R.drawable.airplane11);
        ImageList.add(R.drawable.airplane12); //278
        // Twenty-four fillers, 279 to 302, so the movie set starts at 303.
        ImageList.add(R.drawable.black); //279
        ImageList.add(R.drawable.black); //280
        ImageList.add(R.drawable.black); //281
        ImageList.add(R.drawable.black); //282
        ImageList.add(R.drawable.black); //283
        ImageList.add(R.drawable.black); //284
        ImageList.add(R.drawable.black); //285
        ImageList.add(R.drawable.black); //286
        ImageList.add(R.drawable.black); //287
        ImageList.add(R.drawable.black); //288
        ImageList.add(R.drawable.black); //289
        ImageList.add(R.drawable.black); //290
        ImageList.add(R.drawable.black); //291
        ImageList.add(R.drawable.black); //292
        ImageList.add(R.drawable.black); //293
        ImageList.add(R.drawable.black); //294
        ImageList.add(R.drawable.black); //295
        ImageList.add(R.drawable.black); //296
        ImageList.add(R.drawable.black); //297
        ImageList.add(R.drawable.black); //298
        ImageList.add(R.drawable.black); //299
        ImageList.add(R.drawable.black); //300
        ImageList.add(R.drawable.black); //301
        ImageList.add(R.drawable.black); //302
        // Movies take 303 to 314, then twelve fillers (315 to 326) put the bus set at 327.
        ImageList.add(R.drawable.movie01);  //303
        ImageList.add(R.drawable.movie02);  //304
        ImageList.add(R.drawable.movie03);
        ImageList.add(R.drawable.movie04);
        ImageList.add(R.drawable.movie05);
        ImageList.add(R.drawable.movie06);
        ImageList.add(R.drawable.movie07);
        ImageList.add(R.drawable.movie08);
        ImageList.add(R.drawable.movie09);
        ImageList.add(R.drawable.movie10);
        ImageList.add(R.drawable.movie11);
        ImageList.add(R.drawable.movie12); //314
        ImageList.add(R.drawable.black); //315
        ImageList.add(R.drawable.black); //316
        ImageList.add(R.drawable.black); //317
        ImageList.add(R.drawable.black); //318
        ImageList.add(R.drawable.black); //319
        ImageList.add(R.drawable.black); //320
        ImageList.add(R.drawable.black); //321
        ImageList.add(R.drawable.black); //322
        ImageList.add(R.drawable.black); //323
        ImageList.add(R.drawable.black); //324
        ImageList.add(R.drawable.black); //325
        ImageList.add(R.drawable.black); //326
        // From bus onward there are no more fillers. Each set of twelve directly follows the
        // previous one up to arch at 447 to 458, so 458 is the last pointer in ImageList.
        ImageList.add(R.drawable.bus01);   //327
        ImageList.add(R.drawable.bus02);   //328
        ImageList.add(R.drawable.bus03);
        ImageList.add(R.drawable.bus04);
        ImageList.add(R.drawable.bus05);
        ImageList.add(R.drawable.bus06);
        ImageList.add(R.drawable.bus07);
        ImageList.add(R.drawable.bus08);
        ImageList.add(R.drawable.bus09);
        ImageList.add(R.drawable.bus10);
        ImageList.add(R.drawable.bus11);
        ImageList.add(R.drawable.bus12);//338
        // Sign images take 339 to 350, so the set starts right after bus ends at 338.
        ImageList.add(R.drawable.sign01);   //339
        ImageList.add(R.drawable.sign02);   //340
        ImageList.add(R.drawable.sign03);   //341
        ImageList.add(R.drawable.sign04);   //342
        ImageList.add(R.drawable.sign05);   //343
        ImageList.add(R.drawable.sign06);   //344
        ImageList.add(R.drawable.sign07);   //345
        ImageList.add(R.drawable.sign08);   //346
        ImageList.add(R.drawable.sign09);   //347
        ImageList.add(R.drawable.sign10);   //348
        ImageList.add(R.drawable.sign11);   //349
        ImageList.add(R.drawable.sign12);   //350
        // Clock images take 351 to 362.
        ImageList.add(R.drawable.clock01);   //351
        ImageList.add(R.drawable.clock02);   //352
        ImageList.add(R.drawable.clock03);   //353
        ImageList.add(R.drawable.clock04);   //354
        ImageList.add(R.drawable.clock05);   //355
        ImageList.add(R.drawable.clock06);   //356
        ImageList.add(R.drawable.clock07); //357
        ImageList.add(R.drawable.clock08); //358
        ImageList.add(R.drawable.clock09); //359
        ImageList.add(R.drawable.clock10); //360
        ImageList.add(R.drawable.clock11); //361
        ImageList.add(R.drawable.clock12); //362
        // Shoe images take 363 to 374.
        ImageList.add(R.drawable.shoe01); //363
        ImageList.add(R.drawable.shoe02); //364
        ImageList.add(R.drawable.shoe03); //365
        ImageList.add(R.drawable.shoe04); //366
        ImageList.add(R.drawable.shoe05); //367
        ImageList.add(R.drawable.shoe06); //368
        ImageList.add(R.drawable.shoe07); //369
        ImageList.add(R.drawable.shoe08); //370
        ImageList.add(R.drawable.shoe09); //371
        ImageList.add(R.drawable.shoe10); //372
        ImageList.add(R.drawable.shoe11); //373
        ImageList.add(R.drawable.shoe12); //374
        // Planet images take 375 to 386.
        ImageList.add(R.drawable.planet01); //375
        ImageList.add(R.drawable.planet02); //376
        ImageList.add(R.drawable.planet03); //377
        ImageList.add(R.drawable.planet04); //378
        ImageList.add(R.drawable.planet05); //379
        ImageList.add(R.drawable.planet06); //380
        ImageList.add(R.drawable.planet07); //381
        ImageList.add(R.drawable.planet08); //382
        ImageList.add(R.drawable.planet09); //383
        ImageList.add(R.drawable.planet10); //384
        ImageList.add(R.drawable.planet11); //385
        ImageList.add(R.drawable.planet12); //386
        // Space images take 387 to 398.
        ImageList.add(R.drawable.space01); //387
        ImageList.add(R.drawable.space02); //388
        ImageList.add(R.drawable.space03); //389
        ImageList.add(R.drawable.space04); //390
        ImageList.add(R.drawable.space05); //391
        ImageList.add(R.drawable.space06); //392
        ImageList.add(R.drawable.space07); //393
        ImageList.add(R.drawable.space08); //394
        ImageList.add(R.drawable.space09); //395
        ImageList.add(R.drawable.space10); //396
        ImageList.add(R.drawable.space11); //397
        ImageList.add(R.drawable.space12); //398
        // Kitchen images take 399 to 410.
        ImageList.add(R.drawable.kitchen01); //399
        ImageList.add(R.drawable.kitchen02); //400
        ImageList.add(R.drawable.kitchen03); //401
        ImageList.add(R.drawable.kitchen04); //402
        ImageList.add(R.drawable.kitchen05); //403
        ImageList.add(R.drawable.kitchen06); //404
        ImageList.add(R.drawable.kitchen07); //405
        ImageList.add(R.drawable.kitchen08); //406
        ImageList.add(R.drawable.kitchen09); //407
        ImageList.add(R.drawable.kitchen10); //408
        ImageList.add(R.drawable.kitchen11); //409
        ImageList.add(R.drawable.kitchen12); //410
        // Light images take 411 to 422.
        ImageList.add(R.drawable.light01); //411
        ImageList.add(R.drawable.light02); //412
        ImageList.add(R.drawable.light03); //413
        ImageList.add(R.drawable.light04); //414
        ImageList.add(R.drawable.light05); //415
        ImageList.add(R.drawable.light06); //416
        ImageList.add(R.drawable.light07); //417
        ImageList.add(R.drawable.light08); //418
        ImageList.add(R.drawable.light09); //419
        ImageList.add(R.drawable.light10); //420
        ImageList.add(R.drawable.light11); //421
        ImageList.add(R.drawable.light12); //422
        // Beach images take 423 to 434.
        ImageList.add(R.drawable.beach01); //423
        ImageList.add(R.drawable.beach02); //424
        ImageList.add(R.drawable.beach03); //425
        ImageList.add(R.drawable.beach04); //426
        ImageList.add(R.drawable.beach05); //427
        ImageList.add(R.drawable.beach06); //428
        ImageList.add(R.drawable.beach07); //429
        ImageList.add(R.drawable.beach08); //430
        ImageList.add(R.drawable.beach09); //431
        ImageList.add(R.drawable.beach10); //432
        ImageList.add(R.drawable.beach11); //433
        ImageList.add(R.drawable.beach12); //434
        // This balloon set sits at 435 to 446 in ImageList. It is separate from
        // ListaImagenesGlobos.
        ImageList.add(R.drawable.balloon01); //435
        ImageList.add(R.drawable.balloon02); //436
        ImageList.add(R.drawable.balloon03); //437
        ImageList.add(R.drawable.balloon04); //438
        ImageList.add(R.drawable.balloon05); //439
        ImageList.add(R.drawable.balloon06); //440
        ImageList.add(R.drawable.balloon07); //441
        ImageList.add(R.drawable.balloon08); //442
        ImageList.add(R.drawable.balloon09); //443
        ImageList.add(R.drawable.balloon10); //444
        ImageList.add(R.drawable.balloon11); //445
        ImageList.add(R.drawable.balloon12); //446
        // Arch images take 447 to 458, the final block appended to ImageList.
        ImageList.add(R.drawable.arch01); //447
        ImageList.add(R.drawable.arch02); //448
        ImageList.add(R.drawable.arch03); //449
        ImageList.add(R.drawable.arch04); //450
        ImageList.add(R.drawable.arch05); //451
        ImageList.add(R.drawable.arch06); //452
        ImageList.add(R.drawable.arch07); //453
        ImageList.add(R.drawable.arch08); //454
        ImageList.add(R.drawable.arch09); //455
        ImageList.add(R.drawable.arch10); //456
        ImageList.add(R.drawable.arch11); //457
        ImageList.add(R.drawable.arch12); //458


        //keeps type of icon for each pointer
        ImageType.add(1);
        // Type values are added in pointer order after the index-0 placeholder. The nth value
        // added belongs to pointer n, so reordering these lines changes which image carries which
        // type.
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        // Type 99 shows up only among the early entries in this block and the next, mixed with the
        // small type numbers.
        ImageType.add(3);


        // This block continues the mixed, per-entry type values. From here to the runs of twelve,
        // each value is chosen entry by entry.
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(4);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(4);
        ImageType.add(5);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);




        // From this point, types mostly come in runs of the same value, matching the twelve-image
        // sets in ImageList. Two images are a pair only through equal values here.
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        // A run of fourteen 4s, and the run of 6s below also has fourteen entries, not the twelve
        // of the later runs.
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        // From here on, every type value is repeated exactly twelve times. The values 12, 8, 9,
        // 10, 11, 7 and then 13 through 30 in order give each later set its own type.
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        // Types 13 through 30 follow in increasing order, twelve each, one value per themed set.
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        // Type 30 is the last run added, so 30 is the highest type value outside the 99 entries.
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);




        //keeps track of deprecated images to be removed for each pointer
        //1..144: black cards and cereza
        ImageDeprecated.add(1);
        // These 1s flag the leading filler entries as removed. Their count has to keep the
        // following 0 runs at the pointers of the sets they describe.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //fish 145-156
        ImageDeprecated.add(0);
        // A run of twelve 0s keeps one twelve-image set in play. Changing the run length moves the
        // flags of every later set.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Fourteen 1s flag the filler gap between sets as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //instruments, computers, autos 171-206
        ImageDeprecated.add(0);
        // Thirty-six 0s, three sets of twelve in a row, are kept in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag the next filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //party 219-230
        ImageDeprecated.add(0);
        // Twelve 0s keep one set in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag a filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //science, office, airplanes 243-278
        ImageDeprecated.add(0);
        // Thirty-six 0s keep three consecutive sets in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twenty-four 1s cover the longer filler gap, twice a set's length.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //movies 303-314
        ImageDeprecated.add(0);
        // Twelve 0s keep one set in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag the last filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //bus through arch 327-458
        ImageDeprecated.add(0);
        // Every flag from here to the end is 0, so all remaining sets stay in play with no further
        // gaps.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Balloon images sit at pointers 1 to 5 of their own list, after the index-0 placeholder.
        // They are not indexed against ImageList.
        ListaImagenesGlobos.add(R.drawable.globo1);//1
        ListaImagenesGlobos.add(R.drawable.globo2);//2
        ListaImagenesGlobos.add(R.drawable.globo3); //3
        ListaImagenesGlobos.add(R.drawable.globo4);//4
        ListaImagenesGlobos.add(R.drawable.globo5);//5
        // The star list ends with one real entry, so pointer 1 is its only valid image.
        ListaImagenesEstrellas.add(R.drawable.star);//stars
        // The dot list likewise holds a single image at pointer 1.
        ListaImagenesDots.add(R.drawable.dot1);  //dots pattern

    }
}
