package ru.valvario.tickers.ui.details.tab.rate

import ru.valvario.tickers.domain.model.CompanyInfo
import ru.valvario.tickers.ui.Strings
import ru.valvario.uikit.component.cell.table.TableCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * Builds the rate tab from company metrics, in the order P/S, P/E, debt/EBITDA, P/BV and ROE. A
 * metric that is null gets no row, so the list holds zero to five cells. If every metric is null,
 * only the title remains. Each value is shown with toString and no formatting, so 12.5 appears as
 * "12.5".
 */
fun RateTabScreenState(companyInfo: CompanyInfo) = RateTabScreenState(
    title = TitleModel(
        text = Strings.localized().rates,
        size = TitleSize.H4,
        center = true,
    ),
    cells = listOfNotNull(
        companyInfo.ps?.let { ps ->
            TableCellModel(
                id = Strings.localized().ps,
                secondaryText = Strings.localized().psDescription,
                secondaryText2 = ps.toString(),
            )
        },
        companyInfo.pe?.let { pe ->
            TableCellModel(
                id = Strings.localized().pe,
                secondaryText = Strings.localized().peDescription,
                secondaryText2 = pe.toString(),
            )
        },
        companyInfo.debtEbitda?.let { debtEbitda ->
            TableCellModel(
                id = Strings.localized().debt,
                secondaryText = Strings.localized().debtDescription,
                secondaryText2 = debtEbitda.toString(),
            )
        },
        companyInfo.pbv?.let { pbv ->
            TableCellModel(
                id = Strings.localized().pbv,
                secondaryText = Strings.localized().pbvDescription,
                secondaryText2 = pbv.toString(),
            )
        },
        companyInfo.roe?.let { roe ->
            TableCellModel(
                id = Strings.localized().roe,
                secondaryText = Strings.localized().roeDescription,
                secondaryText2 = roe.toString(),
            )
        },
    )
)
