/*
 * Shows one contract template fetched by its id and lets the user collect it. onCreate binds the
 * views, reads the "Id" extra and requests the template detail. The success callback swaps in the
 * server's config and clause lists, renders each into its own text view and sets the window title.
 * Tapping the collect view builds a bottom popup, and confirming there sends a collect request for
 * the same id. The popup field is shared by showBottomPopupWindow and collect's callback, so
 * collect is only reached from a popup that was already built and shown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ContractModelDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_contract_content)
    TextView tvContractContent;
    @BindView(R.id.tv_contract_clause)
    TextView tvContractClause;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    //弹窗
    private PopupWindow mPopupWindow;
    /**
     * Replaced wholesale by the server's config list on success; each entry becomes one numbered
     * line of the content text.
     */
    private List<ContractModelDetailBean.DataBean.ConfigListBean> mConfigList = new ArrayList<>();
    /**
     * Replaced by the server's title list on success; each entry holds a title plus its own list
     * of content items.
     */
    private List<ContractModelDetailBean.DataBean.TitleListBean> mContractClauseList = new ArrayList<>();

    /**
     * Template id from the launching Intent's "Id" extra, sent with both the detail request and
     * the collect request.
     */
    private String mId = "";
    /**
     * Built by appending one numbered line per config entry, then shown in tvContractContent.
     */
    private String mContractContent = "";
    private String mContractClauseTitle = "";
    /**
     * Holds the numbered lines of the clause currently being built; it is cleared after each title
     * so numbering restarts at 1 for the next one.
     */
    private String mContractClause = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_model_detail);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // the binding throws if a required view is missing.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Starts the detail request; the views are already bound, so the callback can write to
        // them.
        getBundle();
        initView();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("Id");
        getData();
    }

    private void initView() {
        showBackBtn();
        // Routes taps on the collect view to this activity's onClick override.
        tvCollect.setOnClickListener(this);
    }

    private void getData() {
        // The token comes from preferences with an empty-string default and is passed as a string
        // along with the template id.
        QybNetWork.ContractModelDetail(StringUtils.toString(PreferencesUtils.get("token","")), mId, new SuccessCallBack<ContractModelDetailBean>() {
            @Override
            public void onSuccess(ContractModelDetailBean detailBean) {
                mConfigList.clear();
                mConfigList = detailBean.getData().getConfigList();
                mContractClauseList.clear();
                mContractClauseList = detailBean.getData().getTitleList();
                initContractContent();
                initContractClause();
                setTitle(detailBean.getData().getTitle());
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast(error.getMsg());
            }
        });
    }

    /**
     * Example: entries with titles A, B and contents x, y produce "1.A：x\n2.B：y\n".
     */
    private void initContractContent() {
        for (int i = 0; i < mConfigList.size(); i++) {
            mContractContent += (i + 1) + "." + mConfigList.get(i).getCustomTitle() + "：" + mConfigList.get(i).getCustomContent() + "\n";
        }
        tvContractContent.setText(mContractContent);
    }

    /**
     * Each title is followed by its contents numbered from 1 and then a blank line, e.g. title T
     * with contents p, q gives "T\n1.p\n2.q\n\n".
     */
    private void initContractClause() {
        String contractClause = "";
        for (int i = 0; i < mContractClauseList.size(); i++) {
            mContractClauseTitle = mContractClauseList.get(i).getTitle() + "\n";
            for (int j = 0; j < mContractClauseList.get(i).getContentList().size(); j++) {
                mContractClause += (j + 1) + "." + mContractClauseList.get(i).getContentList().get(j).getContent() + "\n";
            }
            contractClause += mContractClauseTitle + mContractClause + "\n";
            // Reset so the next title's items are not prefixed by this title's lines.
            mContractClause = "";
        }
        tvContractClause.setText(contractClause);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the collect view is handled; clicks from any other id fall through and do
            // nothing.
            case R.id.tv_collect://收藏
                showBottomPopupWindow(v);
                break;
        }
    }

    /**
     * 底部弹窗
     */
    public void showBottomPopupWindow(View view) {
        // Inflated without a parent; PopupWindowUtils then applies the window attributes and shows
        // it at the bottom of the screen.
        View root = LayoutInflater.from(this).inflate(R.layout.popup_contract_model, null);
        mPopupWindow = new PopupWindow(root);
        //设置窗口属性
        PopupWindowUtils.showPopupWindowBottom(root, mPopupWindow, this);
        //组件
        ImageView ivClose = root.findViewById(R.id.iv_close);
        TextView tvRemind = root.findViewById(R.id.tv_remind);
        TextView tvContent = root.findViewById(R.id.tv_content);
        TextView tvEnd = root.findViewById(R.id.tv_end);
        TextView tvConfirmCollect = root.findViewById(R.id.tv_confirm_collect);
        //需要改变颜色内容
        String allName = "收藏请前往示例官网：" + "www.contracts-portal.example" + "编辑使用";
        // Colors the site substring inside the reminder sentence with blue_bg; the same literal
        // must appear in allName for the highlight to match.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(),allName,"www.contracts-portal.example",R.color.blue_bg);
        tvRemind.setText(stringChangeColorUtils.fillColor().getResult());
        tvContent.setText("        1.根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。\n" +
                "        2.示例网络服务有限公司提供的合同签约功能免费，不关联账户收款扣费，不收取保证金等其他费用（咨询律师及法务会员除外）。\n" +
                "        3.合同是当事人基于信任，在协商一致的基础上达成的民事法律行为。合同履行过程中的风险由合同当事人自行承担，在签约前请务必确认合同双方的身份及合同内容。遇到问题请及时联系示例在线客服。");
        tvEnd.setText("示例网络服务有限公司\n2018年1月18日");
        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup; nothing is sent to the server.
                mPopupWindow.dismiss();
            }
        });
        //确定收藏
        tvConfirmCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
    }

    private void collect() {
        QybNetWork.CollectContractModel(StringUtils.toString(PreferencesUtils.get("token","")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean detailBean) {
                // The popup is dismissed and the toast shown only when the server reports success;
                // otherwise the popup stays open with no message.
                if (detailBean.isSucc()){
                    mPopupWindow.dismiss();
                    showToast("收藏成功！您可登录示例官网www.contracts-portal.example进行查看并编辑使用");
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                // On a failed request the server's message is toasted and the popup stays open for
                // another try.
                showToast(error.getMsg());
            }
        });
    }

}
