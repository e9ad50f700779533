package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.IncomeConversionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plant's price turns its energy into earnings, and a new price is kept by the cloud. */
@RunWith(RobolectricTestRunner.class)
public class ElectricityPriceTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Each call opens a new screen for station 1001, so the later calls prove the values were read
     * back rather than kept in memory.
     */
    private static IncomeConversionActivity openPrice() {
        return open(IncomeConversionActivity.class, new Intent(SaleClientApplication.getContext(), IncomeConversionActivity.class)
                .putExtra("station_id", 1001));
    }

    @Test
    public void priceGivesEarningsAndIsSaved() {
        IncomeConversionActivity price = openPrice();
        EditText sale = price.findViewById(R.id.et_electrovalence);
        TextView today = price.findViewById(R.id.tv_td_income);
        // The price is filled in after the screen opens, so the test polls for it.
        waitFor("the saved price", () -> sale.getText().toString().equals("0.3"));
        assertEquals("EUR", ((TextView) price.findViewById(R.id.et_money_unit)).getText().toString());
        // 14.5 kWh today at 0.3
        assertTrue(today.getText().toString(), today.getText().toString().contains("4.35"));

        // Editing the field alone recomputes today's earnings before any save: 14.5 × 0.5 = 7.25.
        sale.setText("0.5");
        assertTrue(today.getText().toString(), today.getText().toString().contains("7.25"));
        price.findViewById(R.id.pre_step_save).performClick();
        // The pause gives the save time to reach the cloud before the next screen reads the price.
        settle(500);

        IncomeConversionActivity reopened = openPrice();
        EditText again = reopened.findViewById(R.id.et_electrovalence);
        waitFor("the new price", () -> again.getText().toString().equals("0.5"));

        // a chosen currency is saved and read back
        settle(300);
        reopened.findViewById(R.id.et_money_unit).performClick();
        // Picks the item at index 1 in the chooser dialog that the click showed; the next check
        // expects it to be USD.
        PlantListTest.choose(reopened.getSupportFragmentManager(), 1);
        TextView currency = openPrice().findViewById(R.id.et_money_unit);
        waitFor("the chosen currency", () -> currency.getText().toString().equals("USD"));

        // an ES plant earns from what its meter sold (today 1.2 kWh at 0.3)
        IncomeConversionActivity es = open(IncomeConversionActivity.class, new Intent(SaleClientApplication.getContext(), IncomeConversionActivity.class)
                .putExtra("station_id", 1002).putExtra("is_es", true));
        TextView sold = es.findViewById(R.id.tv_td_income);
        // The exact text, with the euro sign, is checked: 1.2 × 0.3 = 0.36.
        waitFor("the ES earnings", () -> sold.getText().toString().equals("€ 0.36"));
    }
}
