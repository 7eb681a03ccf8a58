/*
 * Scores how much of a grayscale window a horizontal band of dark marks covers.
 * patternMatchingScore first reduces the window to one row of per-column minimums with
 * getPixelMin. It then binarizes that row against a local threshold from getThreshold. Finally it
 * walks the row for white-to-black edges and groups nearby edges into spans. The result is a span
 * width as a percentage of the window width, or 0 when the window is too dark or no span closes.
 * data is read as one byte per pixel, row-major with stride width, and imageWindow must lie inside
 * the image.
 */
package kr.co.evronor.lib.magic.idreader.helper;

import android.graphics.Rect;

import java.util.Vector;

import kr.co.evronor.lib.magic.idreader.utils.log.DLog;

public class PatternObserver {

	/**
	 * The binarized levels written into the column profile; the edge scan compares against these
	 * exact values.
	 */
	private final int black = 0;
	private final int white = 255;
    
	public PatternObserver () {}

    /**
     * Maps Java's signed byte to 0..255, so -1 becomes 255.
     */
    private int convertSignedByte2UnsignedInt(byte rawByte) {
        int intVal=(int)rawByte;
        if(intVal<0)intVal+=256;
        return intVal;
    }

    /**
     * Returns the darkest value in column left+index over all rows of the window, so a dark stroke
     * at any height marks the whole column.
     */
    private int getPixelMin(byte[] data, int width, int height, Rect imageWindow, int index){
        int val;
        int min=255;
        int x=index+imageWindow.left;
        for(int y=0;y<imageWindow.height();y++ ){
            val=convertSignedByte2UnsignedInt(data[(imageWindow.top+y)*width+x]);
            if(min>val)min=val;
        }
        return min;
    }

    /**
     * Computes a local threshold from the mean and standard deviation of a square around (baseX,
     * baseY). The square's side is the window height made odd, clipped to the image. The threshold
     * is avg*(1+0.3*(sd/128-1)): avg 150 with sd 64 gives a factor of 0.85 and a threshold of 127,
     * so lower contrast pulls the threshold further below the mean.
     */
    private int getThreshold(byte[] data, int width, int height, Rect imageWindow, int baseX, int baseY) {
        int x1,x2,y1,y2;
        /* x y 는 사이즈가 홀수이어야 하므로 사이즈가 짝수인 경우 1을 더함 */
        int maskSize=imageWindow.height()%2==0?imageWindow.height()+1:imageWindow.height();
        int symetrySize=maskSize/2;
        x1=baseX-symetrySize>=0?baseX-symetrySize:0;
        x2=baseX+symetrySize<width?baseX+symetrySize:width-1;
        y1=baseY-symetrySize>=0?baseY-symetrySize:0;
        y2=baseY+symetrySize<height-1?baseY+symetrySize:height-1;
        long sum=0;
        int val, pointCount=0;
        float avg=0;  //average
        double var=0; //variance
        double sd=0;  //standard Deviation
        int threshold;
        for(int y=y1;y<=y2;y++){
            for(int x=x1;x<=x2;x++){
                val=convertSignedByte2UnsignedInt(data[x+y*width]);
                sum+=val;
                pointCount++;
            }
        }
        avg=(float)sum/pointCount;
        for(int y=y1;y<=y2;y++){
            for(int x=x1;x<=x2;x++){
                var+=Math.pow((double)(avg-convertSignedByte2UnsignedInt(data[x+y*width])),2);
            }
        }
        var/=(double)pointCount;
        sd=Math.sqrt(var);
        float variableCoefficient=(float)sd/128.f-1;
        threshold=(int)(avg*(1.f+0.3f*variableCoefficient));
        return threshold;
    }
    
    /**
     * Returns a score from 0 to 100; the worked numbers are at the score line.
     */
    public int patternMatchingScore(byte[] data, int width, int height, Rect imageWindow) {
        int[][]original;
        LeftRight lr=new LeftRight(-1,-1);
        
        int totalScore=0;
        int stable=1;
        int threshold;
        int x;
        
        original=new int[1][imageWindow.width()];
        
        for(x=0;x<imageWindow.width();x++){
            original[0][x]=getPixelMin(data,width,height, imageWindow,x);
        }

        threshold=getThreshold(data,width,height,imageWindow,imageWindow.centerX(),imageWindow.centerY());
        DLog.d("threshold : " + threshold);

        // A local threshold below 60 marks the window as too dark to hold a pattern, and it scores
        // 0 before any scanning.
        if(threshold<60){
        	return 0;
        }
        
        for(x=0;x<imageWindow.width();x++){
            if(original[0][x]<threshold){ 
                original[0][x]= black;
            }else{ 
                original[0][x]= white;
            }
        }

        Vector<LeftRight> vec=new Vector<LeftRight>();
        int left=-1,right=-1,distance;
        int base=white,pre=original[stable-1][0];
        // A gap longer than three window heights since the last edge closes the current span.
        int differentBlackWindow=imageWindow.height()*3;

        for(x=1;x<imageWindow.width();x++){
            
        	base=original[stable-1][x];          
            
            // A white-to-black edge opens a span if none is open, or closes the open one when the
            // gap rule or the last column applies, and in every case records its position in val.
            if(pre ==white&&base ==black){
                
            	if(lr.left==-1){
                    lr.left=x;
                } 
            	else if(x-lr.val>differentBlackWindow ||
            			x==imageWindow.width()-1){
                    lr.right=lr.val;
                }
                lr.val=x;
            }else   if(lr.left!=-1 && (x-lr.val>differentBlackWindow || x==imageWindow.width()-1)){
                lr.right=lr.val;
            }

            if(lr.right!=-1){
                right=lr.right;
                left=lr.left;
                vec.add(lr);
                /* 무늬의 길이가 이 크기보다 크다면 줄어드는 일은 없다.
                 * 그러므로 무늬를 더 검색할 필요가 없다.*/
                if(right-left>imageWindow.width()/2){
                    break;
                }
                lr.left=-1;
                lr.right=-1;
                lr.val=-1;
            }
            
            // Past the middle with nothing open, no later span could exceed half the width, so
            // scanning stops.
            if(x>imageWindow.width()/2&&lr.left==-1){
                break;
            }
            pre =base;
        }

        if(!vec.isEmpty()){
            int maxDistance=0;
            int index=0;
            // Keeps the index with the largest right-left; the >= lets a later tie win.
            for(int i=0;i<vec.size();i++){
            
            	lr=vec.elementAt(i);
            	
            	distance=lr.right-lr.left;
                if(distance>=maxDistance){
                	maxDistance=distance;
                    index=i;
                }
            }
            lr=vec.elementAt(index);
        }else{
            lr.left=-1;
            lr.right=-1;
            lr.val=-1;
        }
        // The score is distance*100/width in integer math: a span from column 40 to 160 in a
        // 200-wide window gives 60.
        if(lr.val!=-1){
            distance=lr.right-lr.left;
            totalScore=distance*100/imageWindow.width();
        }
        else {
        	totalScore=0;
        }
        
        return totalScore;
    }
}
