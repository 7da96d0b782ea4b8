package Tools;

/**
 * 排序算法类
 *
 */
public class Rank {
	/*每一次快速排序都会使用到的栈大小*/
	private static int MAX_STACK_SIZE=4096;
	/*数据量小时选择用插入排序*/
	private static int THRESHOLD=10;
	
	/*交换数组中的数值(对应下标的位置)*/
	private final static void swap(int []data,int i,int j)
	{
		int temp=data[i];
		data[i]=data[j];
		data[j]=temp;
	}
	
	/*直接插入排序法*/
	private final static void insertSort(int []data,int start,int len){
		for(int i=start+1;i<start+len;i++)
			for(int j=i;(j>start)&&(data[j]<data[j-1]);j--) swap(data,j,j-1);
	}
	
	/*改进后的归并排序法：递归划分后，对当前子数组数据量小的用插入排序，量大的用归并排序。辅助迭代数组*/
	private final static void mergeSort(int []data,int[] temp,int l,int r){
		int i,j,k;/*i指着左部，j指着右部，k指着当前插入的元素位置*/
		int mid=(l+r)/2;/*中间点，即把data分为左右两半*/
		
		if(l>=r) return;/*当前left和right相等（或数组为空），即当前排序划分的数组为一个数或没有数，不用排序*/
		/*对当前数组的左半部分进行排序*/
		if(mid-l>=THRESHOLD) mergeSort(data,temp,l,mid);/*如果左半部分数组长度大于THRESHOLD，递归调用mergeSort*/
		else insertSort(data,l,mid-l+1);/*直接插入排序法*/
		/*对当前数组的右半部分进行排序*/
		if(r-mid>THRESHOLD) mergeSort(data,temp,mid+1,r);/*如果右半部分数组长度大于THRESHOLD，递归调用mergeSort*/
		else insertSort(data,mid+1,r-mid);/*直接插入排序法*/
		
		/*左半部分数据复制到辅助数组temp*/
		for(i=l;i<=mid;i++) temp[i]=data[i]; 
		/*因为右半部分数据要反向填充到mergeTemp,所以右部数据从右部往左部复制*/
		for(j=1;j<=r-mid;j++) temp[r-j+1]=data[j+mid];/*右部的复制是倒置复制*/
		
		// a and b hold the next candidates from the left and right ends of temp.
		int a=temp[l],b=temp[r];/*恰到好处，省去每次访问a代替temp[]。*/
		/*合并左部分和右部分排序，使得data[]只为一体的新排序*/
		for(i=l,j=r,k=l;k<=r;k++){
			if(a<b){/*在左部数组中下一个数准备插入*/
				data[k]=temp[i];
				// The k<r guard stops a read past the merged range once the last slot is filled.
				if(k<r) a=temp[++i];/*左部数组中下一个数*/
			}
			else {/*在右部数组中下一个数准备插入*/
				data[k]=temp[j];
				if(k<r) b=temp[--j];/*右部数组中下一个数*/
			}
		}
	}
	
	/**
	 * Method name: insertSort<BR>
	 * Description: 直接插入排序<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] insertSort(int[] data) throws NullPointerException{
		if(data==null||data.length==0)
			throw new NullPointerException(); /*data为Null或data无内容，抛出异常*/
		// s refers to the same array as data, so the caller's array is sorted in place and
		// returned. Empty input throws here, as it does in the other public sorts.
		int[] s=data;
		/*暂存自身*/
		for(int i=1;i<s.length;i++)
			for(int j=i;j>0&&s[j]<s[j-1];j--) swap(s,j,j-1);
		return s;
	}
	
	/**
	 * Method name: bubbleSort<BR>
	 * Description: 冒泡排序法<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] bubbleSort(int[] data) throws NullPointerException{
		if(data==null||data.length==0) 
			throw new NullPointerException(); /*data为Null或data无内容，抛出异常*/
		int[] s=data;
		for(int i=0;i<s.length;i++)
			for(int j=s.length-1;j>i;j--)
				if(s[j]<s[j-1]) swap(s,j,j-1);
		return s;
	}
	
	/**
	 * Method name: chooseSort<BR>
	 * Description: 选择排序法<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] chooseSort(int[] data) throws NullPointerException{
		if(data==null||data.length==0) 
			throw new NullPointerException(); /*data为Null或data无内容，抛出异常*/
		int[] s=data;
		for(int i=0,lowIndex;i<s.length;i++){
			lowIndex=i;
			for(int j=s.length-1;j>i;j--)
				if(s[j]<s[lowIndex]) lowIndex=j;
			swap(s,i,lowIndex);
		}
		return s;
	}
	
	/**
	 * Method name: shellSort<BR>
	 * Description: Shell排序法<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] shellSort(int[] data) throws NullPointerException{
		if(data==null||data.length==0) 
			throw new NullPointerException(); /*data为Null或data无内容，抛出异常*/
		int[] s=data;
		/*尽量取接近N/2因子里的数*/
		for(int i=s.length/2;i>2;i/=2)
			/*分别对每组记录子列做直接插入排序*/
			for(int j=0;j<i;j++)
				shellInsertSort(data,j,i);
		// Gaps halve while they are above 2. This final gap-1 pass makes the array fully sorted.
		shellInsertSort(data,0,1);
		return data;
	}
	
	/*Shell排序递增合并插入排序法*/
	public static final void shellInsertSort(int[] data,int start,int inc) throws IllegalArgumentException {
		if(data==null||start<0||data.length==0) 
			throw new IllegalArgumentException(); /*参数有误时抛出异常*/
		for(int i=start+inc;i<data.length;i+=inc)
			/*i为待插入量的右边，j为其左边，若j<i,所以自值大的向后挪，当j已到数组start的位置，停止向前挪，到达插入位置*/
			for(int j=i;j>=inc&&data[j]<data[j-inc];j-=inc)
				swap(data,j,j-inc);/*自值大的向后数挪一个位置*/
	}
	
	/**
	 * Method name: quickSort<BR>
	 * Description: 快速排序法<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] quickSort(int[] data) throws NullPointerException{
		if(data==null||data.length==0) 
			throw new NullPointerException(); /*data为Null或data无内容，抛出异常*/
		int[] temp=new int[MAX_STACK_SIZE];
		/*实现空间上的递归*/
		int top=-1;/*指向栈顶元素*/
		int index=0,pivot=0,top1,l=0,r=0,i,j;/*temp[]为定义的栈空间*/
		
		// The temp array is a stack of (left, right) index pairs, pushed left first, so each pop
		// takes right first.
		temp[++top]=index;/*排序的初始状态：全范围，所以index=0是起点*/
		temp[++top]=data.length-1;/*结束点*/
		while(top>0){
			top1=top--;/*弹出右端点*/
			j=temp[top1];
			top1=top--;/*弹出左端点*/
			i=temp[top1];
			pivot=data[(i+j)/2];/*支点为左部右部的中间*/
			swap(data,(i+j)/2,j);/*把支点数据顺到右边去了,每一次排序支点就在data[j]上*/
			for(l=i-1,r=j;;){/*i用记账用的，最好不要变，有许多种算法*/
				while(data[++l]<pivot);/*左半部从左到右找不小于支点的数*/
				while(r!=0&&data[--r]>pivot);/*右半部从右向左找不大于支点的数*/
				swap(data,l,r);/*交换左右部的不合格数*/
				if(l>=r) break;/*排完了一个状态的左右，跳出*/
			}
			swap(data,l,r);/*撤销最后一次交换,再把支点放到l位置,数据中间已经有序*/
			swap(data,l,j);
			if(l-i>THRESHOLD){/*下面是左部左，右部右两种情况*/
				temp[++top]=i;/*放入左半部栈*/
				temp[++top]=l-1;
			}
			if(j-l>THRESHOLD){/*对右部进行同样的分析*/
				temp[++top]=l+1;/*放入右半部分栈*/
				temp[++top]=j;
			}
		}
		// This pass sorts the whole array in place, so the returned array is data itself.
		insertSort(data);
		return data;
	}
	
	/**
	 * Method name: improvedMergeSort<BR>
	 * Description: 改进后的归并排序法<BR>
	 * 子数组数据量小时使用插入排序<BR>
	 * @param data[] 待排序的数组<BR>
	 * @return int[] 排序后的数组<BR>
	 * @throws NullPointerException
	 */
	public static final int[] improvedMergeSort(int[] data) throws NullPointerException{
		if(data==null) 
			throw new NullPointerException(); /*data为Null时抛出异常*/
		int[] s=data;
		int[] temp=new int[s.length];/*辅助数组,因为这个数组会经常使用到所以要公用*/
		// An empty array gives r=-1, and mergeSort returns at once without throwing.
		mergeSort(s,temp,0,s.length-1);
		return s;
	}

}
