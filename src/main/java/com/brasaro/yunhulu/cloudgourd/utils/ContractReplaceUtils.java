/*
 * Fills an HTML contract template with order data. Each of the four entry points takes a contract
 * data object and the template text, reads column01 to column15, and returns the text with
 * matching empty span placeholders filled in. Every method builds a list of ContractReplaceBean
 * pairs, one for each column that passes its check. Each pair links the empty span "<span
 * id=\"columnNN\"></span>" to the same span wrapping the value, and the pairs are applied to the
 * template in turn by literal string replacement. The methods differ only in the data type they
 * read and in which columns are checked through StringUtils.toString instead of a direct null
 * test. Column 09 uses it in the trademark methods, and columns 07 to 09 use it in the patent
 * methods. Nothing is kept between calls.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.ContractReplaceBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServiceOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helper: each method makes its own local list, so calls share no state.
 */
public class ContractReplaceUtils {
    /**
     * Fills the trademark registration order template. contractDataBean must be non-null, since
     * its first getter is called unconditionally. contractContent may be null only if every column
     * check fails, because the replacement loop then never runs and null is returned as given.
     */
    public static String TMREgisterContractContent(OrderDetailBean.DataBean.ContractDataBean contractDataBean, String contractContent){

        // Collects the replacements in column order 01 to 15. A column that fails its check gets
        // no pair, so its placeholder stays an empty span in the result.
        List<ContractReplaceBean> contractReplaceBeans = new ArrayList<>();

        // The null check matters because string concatenation turns null into the four letters
        // "null", which would otherwise be written into the contract text.
        if(contractDataBean.getColumn01()!= null){
            // The target is the exact empty-span markup with escaped double quotes. A template
            // whose span differs in spacing, quote style or attribute order is not matched and
            // keeps its placeholder. The value is joined by concatenation, so whatever the getter
            // returns is inserted as its String.valueOf text.
            ContractReplaceBean contractReplaceBean01 = new ContractReplaceBean
                    ("<span id=\"column01\"></span>", "<span id=\"column01\">" + contractDataBean.getColumn01() + "</span>");
            // Example: if getColumn01() returns "42", this pair holds "<span
            // id=\"column01\"></span>" and "<span id=\"column01\">42</span>".
            contractReplaceBeans.add(contractReplaceBean01);
        }
        if(contractDataBean.getColumn02()!= null){
            ContractReplaceBean contractReplaceBean02 = new ContractReplaceBean
                    ("<span id=\"column02\"></span>", "<span id=\"column02\">" + contractDataBean.getColumn02() + "</span>");
            contractReplaceBeans.add(contractReplaceBean02);
        }
        if(contractDataBean.getColumn03()!= null){
            ContractReplaceBean contractReplaceBean03 = new ContractReplaceBean
                    ("<span id=\"column03\"></span>", "<span id=\"column03\">" + contractDataBean.getColumn03() + "</span>");
            contractReplaceBeans.add(contractReplaceBean03);
        }
        if(contractDataBean.getColumn04()!= null){
            ContractReplaceBean contractReplaceBean04 = new ContractReplaceBean
                    ("<span id=\"column04\"></span>", "<span id=\"column04\">" + contractDataBean.getColumn04() + "</span>");
            contractReplaceBeans.add(contractReplaceBean04);
        }
        if(contractDataBean.getColumn05()!= null){
            ContractReplaceBean contractReplaceBean05 = new ContractReplaceBean
                    ("<span id=\"column05\"></span>", "<span id=\"column05\">" + contractDataBean.getColumn05() + "</span>");
            contractReplaceBeans.add(contractReplaceBean05);
        }
        if(contractDataBean.getColumn06()!= null){
            ContractReplaceBean contractReplaceBean06 = new ContractReplaceBean
                    ("<span id=\"column06\"></span>", "<span id=\"column06\">" + contractDataBean.getColumn06() + "</span>");
            contractReplaceBeans.add(contractReplaceBean06);
        }
        if(contractDataBean.getColumn07()!= null){
            ContractReplaceBean contractReplaceBean07 = new ContractReplaceBean
                    ("<span id=\"column07\"></span>", "<span id=\"column07\">" + contractDataBean.getColumn07() + "</span>");
            contractReplaceBeans.add(contractReplaceBean07);
        }
        if(contractDataBean.getColumn08()!= null){
            ContractReplaceBean contractReplaceBean08 = new ContractReplaceBean
                    ("<span id=\"column08\"></span>", "<span id=\"column08\">" + contractDataBean.getColumn08() + "</span>");
            contractReplaceBeans.add(contractReplaceBean08);
        }
        // Column 09 is the only column here tested through StringUtils.toString. The pair is added
        // when that call's result is not null, and the span still receives the raw getColumn09()
        // value, not the converted one.
        if(StringUtils.toString(contractDataBean.getColumn09()) !=null){
            ContractReplaceBean contractReplaceBean09 = new ContractReplaceBean
                    ("<span id=\"column09\"></span>", "<span id=\"column09\">" + contractDataBean.getColumn09() + "</span>");
            contractReplaceBeans.add(contractReplaceBean09);
        }
        if(contractDataBean.getColumn10()!= null){
            ContractReplaceBean contractReplaceBean10 = new ContractReplaceBean
                    ("<span id=\"column10\"></span>", "<span id=\"column10\">" + contractDataBean.getColumn10() + "</span>");
            contractReplaceBeans.add(contractReplaceBean10);
        }
        if(contractDataBean.getColumn11()!= null){
            ContractReplaceBean contractReplaceBean11 = new ContractReplaceBean
                    ("<span id=\"column11\"></span>", "<span id=\"column11\">" + contractDataBean.getColumn11() + "</span>");
            contractReplaceBeans.add(contractReplaceBean11);
        }
        if(contractDataBean.getColumn12()!= null){
            ContractReplaceBean contractReplaceBean12 = new ContractReplaceBean
                    ("<span id=\"column12\"></span>", "<span id=\"column12\">" + contractDataBean.getColumn12() + "</span>");
            contractReplaceBeans.add(contractReplaceBean12);
        }
        if(contractDataBean.getColumn13()!= null){
            ContractReplaceBean contractReplaceBean13 = new ContractReplaceBean
                    ("<span id=\"column13\"></span>", "<span id=\"column13\">" + contractDataBean.getColumn13() + "</span>");
            contractReplaceBeans.add(contractReplaceBean13);
        }
        if(contractDataBean.getColumn14()!= null){
            ContractReplaceBean contractReplaceBean14 = new ContractReplaceBean
                    ("<span id=\"column14\"></span>", "<span id=\"column14\">" + contractDataBean.getColumn14() + "</span>");
            contractReplaceBeans.add(contractReplaceBean14);
        }
        if(contractDataBean.getColumn15()!= null){
            ContractReplaceBean contractReplaceBean15 = new ContractReplaceBean
                    ("<span id=\"column15\"></span>", "<span id=\"column15\">" + contractDataBean.getColumn15() + "</span>");
            contractReplaceBeans.add(contractReplaceBean15);
        }

        // Each pass runs String.replace on the running result. String.replace is literal rather
        // than a regular expression and swaps every occurrence, so a placeholder repeated in the
        // template is filled everywhere. Pairs apply in list order, so a value that itself
        // contains a later column's empty placeholder would be filled by that later pass.
        for(int j=0; j<contractReplaceBeans.size(); j++){
            // Example: the template "Buyer: <span id=\"column01\"></span>" with column01 "42"
            // becomes "Buyer: <span id=\"column01\">42</span>" after this pass. Passes for columns
            // not present in the template change nothing.
            contractContent = contractContent.replace(contractReplaceBeans.get(j).getColumn(),contractReplaceBeans.get(j).getName());
        }

        // Returns a new string. The caller's template string is untouched, since Java strings are
        // immutable and replace only reassigns the local parameter.
        return contractContent;

    }

    /**
     * Fills the trademark service order template. The column checks are the same as in the
     * registration method, including the StringUtils.toString test on column 09, but the data is
     * read from the service order's contract type. contractDataBean must be non-null, and a null
     * contractContent is returned unchanged only when no column passes.
     */
    public static String TMServiceContractContent(TMServiceDetailBean.DataBean.ContractDataBean contractDataBean, String contractContent){

        // A fresh list per call, filled in the same 01 to 15 order as the other three methods, so
        // replacement order never depends on which method runs.
        List<ContractReplaceBean> contractReplaceBeans = new ArrayList<>();

        // Only non-null values produce a pair; a null column leaves "<span
        // id=\"column01\"></span>" empty in the output instead of printing "null".
        if(contractDataBean.getColumn01()!= null){
            ContractReplaceBean contractReplaceBean01 = new ContractReplaceBean
                    ("<span id=\"column01\"></span>", "<span id=\"column01\">" + contractDataBean.getColumn01() + "</span>");
            contractReplaceBeans.add(contractReplaceBean01);
        }
        if(contractDataBean.getColumn02()!= null){
            ContractReplaceBean contractReplaceBean02 = new ContractReplaceBean
                    ("<span id=\"column02\"></span>", "<span id=\"column02\">" + contractDataBean.getColumn02() + "</span>");
            contractReplaceBeans.add(contractReplaceBean02);
        }
        if(contractDataBean.getColumn03()!= null){
            ContractReplaceBean contractReplaceBean03 = new ContractReplaceBean
                    ("<span id=\"column03\"></span>", "<span id=\"column03\">" + contractDataBean.getColumn03() + "</span>");
            contractReplaceBeans.add(contractReplaceBean03);
        }
        if(contractDataBean.getColumn04()!= null){
            ContractReplaceBean contractReplaceBean04 = new ContractReplaceBean
                    ("<span id=\"column04\"></span>", "<span id=\"column04\">" + contractDataBean.getColumn04() + "</span>");
            contractReplaceBeans.add(contractReplaceBean04);
        }
        if(contractDataBean.getColumn05()!= null){
            ContractReplaceBean contractReplaceBean05 = new ContractReplaceBean
                    ("<span id=\"column05\"></span>", "<span id=\"column05\">" + contractDataBean.getColumn05() + "</span>");
            contractReplaceBeans.add(contractReplaceBean05);
        }
        if(contractDataBean.getColumn06()!= null){
            ContractReplaceBean contractReplaceBean06 = new ContractReplaceBean
                    ("<span id=\"column06\"></span>", "<span id=\"column06\">" + contractDataBean.getColumn06() + "</span>");
            contractReplaceBeans.add(contractReplaceBean06);
        }
        if(contractDataBean.getColumn07()!= null){
            ContractReplaceBean contractReplaceBean07 = new ContractReplaceBean
                    ("<span id=\"column07\"></span>", "<span id=\"column07\">" + contractDataBean.getColumn07() + "</span>");
            contractReplaceBeans.add(contractReplaceBean07);
        }
        if(contractDataBean.getColumn08()!= null){
            ContractReplaceBean contractReplaceBean08 = new ContractReplaceBean
                    ("<span id=\"column08\"></span>", "<span id=\"column08\">" + contractDataBean.getColumn08() + "</span>");
            contractReplaceBeans.add(contractReplaceBean08);
        }
        // As in the registration method, column 09 alone goes through StringUtils.toString, and
        // the raw getter value is what lands inside the span.
        if(StringUtils.toString(contractDataBean.getColumn09()) !=null){
            ContractReplaceBean contractReplaceBean09 = new ContractReplaceBean
                    ("<span id=\"column09\"></span>", "<span id=\"column09\">" + contractDataBean.getColumn09() + "</span>");
            contractReplaceBeans.add(contractReplaceBean09);
        }
        if(contractDataBean.getColumn10()!= null){
            ContractReplaceBean contractReplaceBean10 = new ContractReplaceBean
                    ("<span id=\"column10\"></span>", "<span id=\"column10\">" + contractDataBean.getColumn10() + "</span>");
            contractReplaceBeans.add(contractReplaceBean10);
        }
        if(contractDataBean.getColumn11()!= null){
            ContractReplaceBean contractReplaceBean11 = new ContractReplaceBean
                    ("<span id=\"column11\"></span>", "<span id=\"column11\">" + contractDataBean.getColumn11() + "</span>");
            contractReplaceBeans.add(contractReplaceBean11);
        }
        if(contractDataBean.getColumn12()!= null){
            ContractReplaceBean contractReplaceBean12 = new ContractReplaceBean
                    ("<span id=\"column12\"></span>", "<span id=\"column12\">" + contractDataBean.getColumn12() + "</span>");
            contractReplaceBeans.add(contractReplaceBean12);
        }
        if(contractDataBean.getColumn13()!= null){
            ContractReplaceBean contractReplaceBean13 = new ContractReplaceBean
                    ("<span id=\"column13\"></span>", "<span id=\"column13\">" + contractDataBean.getColumn13() + "</span>");
            contractReplaceBeans.add(contractReplaceBean13);
        }
        if(contractDataBean.getColumn14()!= null){
            ContractReplaceBean contractReplaceBean14 = new ContractReplaceBean
                    ("<span id=\"column14\"></span>", "<span id=\"column14\">" + contractDataBean.getColumn14() + "</span>");
            contractReplaceBeans.add(contractReplaceBean14);
        }
        if(contractDataBean.getColumn15()!= null){
            ContractReplaceBean contractReplaceBean15 = new ContractReplaceBean
                    ("<span id=\"column15\"></span>", "<span id=\"column15\">" + contractDataBean.getColumn15() + "</span>");
            contractReplaceBeans.add(contractReplaceBean15);
        }

        // The template for this order type must use the same columnNN span ids. Any span id
        // outside column01 to column15 is never touched.
        for(int j=0; j<contractReplaceBeans.size(); j++){
            contractContent = contractContent.replace(contractReplaceBeans.get(j).getColumn(),contractReplaceBeans.get(j).getName());
        }

        // The result keeps every unfilled placeholder as an empty span, so the output is still
        // valid for a later fill.
        return contractContent;

    }

    /**
     * Fills the patent application order template. Columns 07, 08 and 09 are tested through
     * StringUtils.toString, and the other twelve use a direct null test. As elsewhere,
     * contractDataBean must be non-null.
     */
    public static String PatentApplicationContractContent(PatentOrderDetailBean.DataBean.ContractDataBean contractDataBean, String contractContent){

        // Same collection scheme as the trademark methods: one pair per passing column, in
        // ascending column order.
        List<ContractReplaceBean> contractReplaceBeans = new ArrayList<>();

        if(contractDataBean.getColumn01()!= null){
            ContractReplaceBean contractReplaceBean01 = new ContractReplaceBean
                    ("<span id=\"column01\"></span>", "<span id=\"column01\">" + contractDataBean.getColumn01() + "</span>");
            contractReplaceBeans.add(contractReplaceBean01);
        }
        if(contractDataBean.getColumn02()!= null){
            ContractReplaceBean contractReplaceBean02 = new ContractReplaceBean
                    ("<span id=\"column02\"></span>", "<span id=\"column02\">" + contractDataBean.getColumn02() + "</span>");
            contractReplaceBeans.add(contractReplaceBean02);
        }
        if(contractDataBean.getColumn03()!= null){
            ContractReplaceBean contractReplaceBean03 = new ContractReplaceBean
                    ("<span id=\"column03\"></span>", "<span id=\"column03\">" + contractDataBean.getColumn03() + "</span>");
            contractReplaceBeans.add(contractReplaceBean03);
        }
        if(contractDataBean.getColumn04()!= null){
            ContractReplaceBean contractReplaceBean04 = new ContractReplaceBean
                    ("<span id=\"column04\"></span>", "<span id=\"column04\">" + contractDataBean.getColumn04() + "</span>");
            contractReplaceBeans.add(contractReplaceBean04);
        }
        if(contractDataBean.getColumn05()!= null){
            ContractReplaceBean contractReplaceBean05 = new ContractReplaceBean
                    ("<span id=\"column05\"></span>", "<span id=\"column05\">" + contractDataBean.getColumn05() + "</span>");
            contractReplaceBeans.add(contractReplaceBean05);
        }
        if(contractDataBean.getColumn06()!= null){
            ContractReplaceBean contractReplaceBean06 = new ContractReplaceBean
                    ("<span id=\"column06\"></span>", "<span id=\"column06\">" + contractDataBean.getColumn06() + "</span>");
            contractReplaceBeans.add(contractReplaceBean06);
        }
        // First of three columns tested through StringUtils.toString. When that result is
        // non-null, the raw getColumn07() value, not the converted one, is concatenated into the
        // span.
        if(StringUtils.toString(contractDataBean.getColumn07()) !=null){
            ContractReplaceBean contractReplaceBean07 = new ContractReplaceBean
                    ("<span id=\"column07\"></span>", "<span id=\"column07\">" + contractDataBean.getColumn07() + "</span>");
            contractReplaceBeans.add(contractReplaceBean07);
        }
        // Same conversion check as column 07, again inserting the raw getter value.
        if(StringUtils.toString(contractDataBean.getColumn08()) !=null){
            ContractReplaceBean contractReplaceBean08 = new ContractReplaceBean
                    ("<span id=\"column08\"></span>", "<span id=\"column08\">" + contractDataBean.getColumn08() + "</span>");
            contractReplaceBeans.add(contractReplaceBean08);
        }
        // Last of the three converted checks. After it, columns 10 to 15 go back to plain null
        // tests.
        if(StringUtils.toString(contractDataBean.getColumn09()) !=null){
            ContractReplaceBean contractReplaceBean09 = new ContractReplaceBean
                    ("<span id=\"column09\"></span>", "<span id=\"column09\">" + contractDataBean.getColumn09() + "</span>");
            contractReplaceBeans.add(contractReplaceBean09);
        }
        if(contractDataBean.getColumn10()!= null){
            ContractReplaceBean contractReplaceBean10 = new ContractReplaceBean
                    ("<span id=\"column10\"></span>", "<span id=\"column10\">" + contractDataBean.getColumn10() + "</span>");
            contractReplaceBeans.add(contractReplaceBean10);
        }
        if(contractDataBean.getColumn11()!= null){
            ContractReplaceBean contractReplaceBean11 = new ContractReplaceBean
                    ("<span id=\"column11\"></span>", "<span id=\"column11\">" + contractDataBean.getColumn11() + "</span>");
            contractReplaceBeans.add(contractReplaceBean11);
        }
        if(contractDataBean.getColumn12()!= null){
            ContractReplaceBean contractReplaceBean12 = new ContractReplaceBean
                    ("<span id=\"column12\"></span>", "<span id=\"column12\">" + contractDataBean.getColumn12() + "</span>");
            contractReplaceBeans.add(contractReplaceBean12);
        }
        if(contractDataBean.getColumn13()!= null){
            ContractReplaceBean contractReplaceBean13 = new ContractReplaceBean
                    ("<span id=\"column13\"></span>", "<span id=\"column13\">" + contractDataBean.getColumn13() + "</span>");
            contractReplaceBeans.add(contractReplaceBean13);
        }
        if(contractDataBean.getColumn14()!= null){
            ContractReplaceBean contractReplaceBean14 = new ContractReplaceBean
                    ("<span id=\"column14\"></span>", "<span id=\"column14\">" + contractDataBean.getColumn14() + "</span>");
            contractReplaceBeans.add(contractReplaceBean14);
        }
        if(contractDataBean.getColumn15()!= null){
            ContractReplaceBean contractReplaceBean15 = new ContractReplaceBean
                    ("<span id=\"column15\"></span>", "<span id=\"column15\">" + contractDataBean.getColumn15() + "</span>");
            contractReplaceBeans.add(contractReplaceBean15);
        }

        // Applies the pairs literally and globally, in list order. For example, a template with
        // two "<span id=\"column03\"></span>" placeholders and column03 "5" ends with both reading
        // "<span id=\"column03\">5</span>".
        for(int j=0; j<contractReplaceBeans.size(); j++){
            contractContent = contractContent.replace(contractReplaceBeans.get(j).getColumn(),contractReplaceBeans.get(j).getName());
        }

        // Returns the filled text; if the list stayed empty, this is the same template reference
        // that was passed in.
        return contractContent;

    }

    /**
     * Fills the patent service order template. It uses the same mix of checks as the patent
     * application method: StringUtils.toString for columns 07 to 09 and direct null tests for the
     * rest.
     */
    public static String PatentServiceContractContent(PatentServiceOrderBean.DataBean.ContractDataBean contractDataBean, String contractContent){

        // Built fresh per call, so concurrent or repeated calls cannot see each other's pairs.
        List<ContractReplaceBean> contractReplaceBeans = new ArrayList<>();

        if(contractDataBean.getColumn01()!= null){
            ContractReplaceBean contractReplaceBean01 = new ContractReplaceBean
                    ("<span id=\"column01\"></span>", "<span id=\"column01\">" + contractDataBean.getColumn01() + "</span>");
            contractReplaceBeans.add(contractReplaceBean01);
        }
        if(contractDataBean.getColumn02()!= null){
            ContractReplaceBean contractReplaceBean02 = new ContractReplaceBean
                    ("<span id=\"column02\"></span>", "<span id=\"column02\">" + contractDataBean.getColumn02() + "</span>");
            contractReplaceBeans.add(contractReplaceBean02);
        }
        if(contractDataBean.getColumn03()!= null){
            ContractReplaceBean contractReplaceBean03 = new ContractReplaceBean
                    ("<span id=\"column03\"></span>", "<span id=\"column03\">" + contractDataBean.getColumn03() + "</span>");
            contractReplaceBeans.add(contractReplaceBean03);
        }
        if(contractDataBean.getColumn04()!= null){
            ContractReplaceBean contractReplaceBean04 = new ContractReplaceBean
                    ("<span id=\"column04\"></span>", "<span id=\"column04\">" + contractDataBean.getColumn04() + "</span>");
            contractReplaceBeans.add(contractReplaceBean04);
        }
        if(contractDataBean.getColumn05()!= null){
            ContractReplaceBean contractReplaceBean05 = new ContractReplaceBean
                    ("<span id=\"column05\"></span>", "<span id=\"column05\">" + contractDataBean.getColumn05() + "</span>");
            contractReplaceBeans.add(contractReplaceBean05);
        }
        if(contractDataBean.getColumn06()!= null){
            ContractReplaceBean contractReplaceBean06 = new ContractReplaceBean
                    ("<span id=\"column06\"></span>", "<span id=\"column06\">" + contractDataBean.getColumn06() + "</span>");
            contractReplaceBeans.add(contractReplaceBean06);
        }
        // Converted check for column 07, as in the patent application method; the span receives
        // the unconverted getter value.
        if(StringUtils.toString(contractDataBean.getColumn07()) !=null){
            ContractReplaceBean contractReplaceBean07 = new ContractReplaceBean
                    ("<span id=\"column07\"></span>", "<span id=\"column07\">" + contractDataBean.getColumn07() + "</span>");
            contractReplaceBeans.add(contractReplaceBean07);
        }
        if(StringUtils.toString(contractDataBean.getColumn08()) !=null){
            ContractReplaceBean contractReplaceBean08 = new ContractReplaceBean
                    ("<span id=\"column08\"></span>", "<span id=\"column08\">" + contractDataBean.getColumn08() + "</span>");
            contractReplaceBeans.add(contractReplaceBean08);
        }
        if(StringUtils.toString(contractDataBean.getColumn09()) !=null){
            ContractReplaceBean contractReplaceBean09 = new ContractReplaceBean
                    ("<span id=\"column09\"></span>", "<span id=\"column09\">" + contractDataBean.getColumn09() + "</span>");
            contractReplaceBeans.add(contractReplaceBean09);
        }
        if(contractDataBean.getColumn10()!= null){
            ContractReplaceBean contractReplaceBean10 = new ContractReplaceBean
                    ("<span id=\"column10\"></span>", "<span id=\"column10\">" + contractDataBean.getColumn10() + "</span>");
            contractReplaceBeans.add(contractReplaceBean10);
        }
        if(contractDataBean.getColumn11()!= null){
            ContractReplaceBean contractReplaceBean11 = new ContractReplaceBean
                    ("<span id=\"column11\"></span>", "<span id=\"column11\">" + contractDataBean.getColumn11() + "</span>");
            contractReplaceBeans.add(contractReplaceBean11);
        }
        if(contractDataBean.getColumn12()!= null){
            ContractReplaceBean contractReplaceBean12 = new ContractReplaceBean
                    ("<span id=\"column12\"></span>", "<span id=\"column12\">" + contractDataBean.getColumn12() + "</span>");
            contractReplaceBeans.add(contractReplaceBean12);
        }
        if(contractDataBean.getColumn13()!= null){
            ContractReplaceBean contractReplaceBean13 = new ContractReplaceBean
                    ("<span id=\"column13\"></span>", "<span id=\"column13\">" + contractDataBean.getColumn13() + "</span>");
            contractReplaceBeans.add(contractReplaceBean13);
        }
        if(contractDataBean.getColumn14()!= null){
            ContractReplaceBean contractReplaceBean14 = new ContractReplaceBean
                    ("<span id=\"column14\"></span>", "<span id=\"column14\">" + contractDataBean.getColumn14() + "</span>");
            contractReplaceBeans.add(contractReplaceBean14);
        }
        if(contractDataBean.getColumn15()!= null){
            ContractReplaceBean contractReplaceBean15 = new ContractReplaceBean
                    ("<span id=\"column15\"></span>", "<span id=\"column15\">" + contractDataBean.getColumn15() + "</span>");
            contractReplaceBeans.add(contractReplaceBean15);
        }

        // contractContent must be non-null once at least one pair exists, because replace is
        // called on it directly.
        for(int j=0; j<contractReplaceBeans.size(); j++){
            contractContent = contractContent.replace(contractReplaceBeans.get(j).getColumn(),contractReplaceBeans.get(j).getName());
        }

        // Placeholders whose columns failed their checks remain as empty spans in the returned
        // text.
        return contractContent;

    }
}
